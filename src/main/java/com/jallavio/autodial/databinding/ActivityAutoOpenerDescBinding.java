/*
 * Binds the activity_auto_opener_desc layout, a LinearLayout root with two buttons, a back image
 * and a RelativeLayout top bar. Either inflate overload inflates the layout and then calls bind.
 * bind looks up the four children in a fixed order and returns an instance only when all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityAutoOpenerDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ActivityAutoOpenerDescBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnWechat, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoOpenerDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoOpenerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind; attaching is done
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_auto_opener_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoOpenerDescBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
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

      // The top bar is looked up last, so it is reported only when all three earlier views exist.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityAutoOpenerDescBinding((LinearLayout) rootView, btnPhone, btnWechat, ivBack,
          rlTop);
    }
    // Example: if btn_phone is missing, the first lookup breaks at once with id set to
    // R.id.btn_phone, regardless of the other three views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
