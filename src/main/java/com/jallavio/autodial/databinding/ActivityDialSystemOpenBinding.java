/*
 * Binds the layout shown when a system setting must be opened: a support button, a back image and
 * a settings label under a RelativeLayout root. The inflate methods inflate the layout and pass
 * the root to bind. bind finds the three children by id and builds the binding, or throws naming
 * the first id it could not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityDialSystemOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKefu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSetting;

  private ActivityDialSystemOpenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKefu,
      @NonNull ImageView ivBack, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.ivBack = ivBack;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialSystemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root is returned rather than the parent. It is added to
   * parent afterwards only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityDialSystemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_system_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialSystemOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as btn_kefu, iv_back, tv_setting, and a failure breaks out with id still set.
    // For example, with only tv_setting absent, the message names tv_setting.
    missingId: {
      id = R.id.btn_kefu;
      Button btnKefu = rootView.findViewById(id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It runs only after all three children
      // are found.
      return new ActivityDialSystemOpenBinding((RelativeLayout) rootView, btnKefu, ivBack,
          tvSetting);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
