/*
 * Binds the activity_oem layout, rooted at a LinearLayout, to two buttons and a back ImageView.
 * inflate inflates the layout and passes the root to bind. bind finds each view by id and returns
 * a binding with no null fields, or throws naming the first missing one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityOemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so callers must go through bind, which checks every argument first.
   */
  private ActivityOemBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnWechat, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_oem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Setting id before each lookup is what lets a break report the exact missing view.
    missingId: {
      id = R.id.btn_phone;
      Button btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws a ClassCastException
      // for a non-LinearLayout root.
      return new ActivityOemBinding((LinearLayout) rootView, btnPhone, btnWechat, ivBack);
    }
    // Example: if btn_phone is present but btn_wechat is not, id holds R.id.btn_wechat and its
    // full resource name is used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
