/*
 * Binds the activity_ai_step3 layout, a LinearLayout root with one button, a back image and a
 * title text. The inflate overloads inflate the layout without attaching it, attach it only on
 * request, and then delegate to bind. bind checks each required id and either returns a fully
 * populated instance or throws naming the first absent one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityAiStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImportPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiStep3Binding(@NonNull LinearLayout rootView, @NonNull Button btnImportPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnImportPhone = btnImportPhone;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's LayoutParams apply while still returning
    // the layout root.
    View root = inflater.inflate(R.layout.activity_ai_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiStep3Binding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // The check order (button, back image, title) decides which id is reported when several are
      // missing.
      id = R.id.btn_import_phone;
      Button btnImportPhone = rootView.findViewById(id);
      if (btnImportPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all three lookups returned non-null, which backs the @NonNull
      // field annotations.
      return new ActivityAiStep3Binding((LinearLayout) rootView, btnImportPhone, ivBack, tvTitle);
    }
    // Example: if both iv_back and tv_title are missing, only iv_back is reported, because control
    // leaves the block at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
