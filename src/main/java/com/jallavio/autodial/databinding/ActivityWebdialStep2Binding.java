/*
 * Binds the activity_webdial_step2 layout: a LinearLayout root plus a start button, a back image
 * and a title text. inflate builds the layout and passes its root to bind. bind looks up
 * btn_start_webdial, iv_back and tv_title in that order and throws naming the first ID that is
 * absent. The constructor is reached only after all three are found.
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

public final class ActivityWebdialStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartWebdial;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebdialStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartWebdial, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartWebdial = btnStartWebdial;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebdialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebdialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webdial_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebdialStep2Binding bind(@NonNull View rootView) {
    // Set before every lookup so the error path below can turn the failing ID into its resource
    // name.
    int id;
    missingId: {
      id = R.id.btn_start_webdial;
      Button btnStartWebdial = rootView.findViewById(id);
      if (btnStartWebdial == null) {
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

      return new ActivityWebdialStep2Binding((LinearLayout) rootView, btnStartWebdial, ivBack,
          tvTitle);
    }
    // If the ID is unknown to these resources, getResourceName throws Resources.NotFoundException
    // and this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
