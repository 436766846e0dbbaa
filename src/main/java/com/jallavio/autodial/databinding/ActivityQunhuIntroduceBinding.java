/*
 * Wraps the inflated qunhu introduce layout, whose root is a RelativeLayout, and gives typed
 * access to two buttons and two images. Both inflate methods end in bind, which checks the four
 * ids in turn and either returns a fully filled instance or throws naming the first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityQunhuIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQunhu;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityQunhuIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPhone, @NonNull Button btnWechat, @NonNull ImageView ivBack,
      @NonNull ImageView ivQunhu) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.ivBack = ivBack;
    this.ivQunhu = ivQunhu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrowed RelativeLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityQunhuIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQunhuIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent is then required to be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_qunhu_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQunhuIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if btn_phone and iv_qunhu are both absent, only btn_phone
      // is named.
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

      id = R.id.iv_qunhu;
      ImageView ivQunhu = rootView.findViewById(id);
      if (ivQunhu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityQunhuIntroduceBinding((RelativeLayout) rootView, btnPhone, btnWechat,
          ivBack, ivQunhu);
    }
    // Only reached via a break; id then holds the failed lookup, which getResourceName converts to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
