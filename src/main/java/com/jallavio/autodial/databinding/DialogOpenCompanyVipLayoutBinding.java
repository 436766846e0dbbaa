/*
 * Binds the seven child views of dialog_open_company_vip_layout (two Buttons and five TextViews)
 * to final fields, with a CardView as the root. Inflation and lookup are split: a caller that
 * already holds the tree can call bind directly, while inflate creates the tree and then delegates
 * to bind. If any one child is missing, construction stops with a NullPointerException naming it.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogOpenCompanyVipLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCallbackLine;

  @NonNull
  public final TextView tvDialRobot;

  @NonNull
  public final TextView tvDianxiaoka;

  @NonNull
  public final TextView tvQunhu;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenCompanyVipLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvCallbackLine, @NonNull TextView tvDialRobot,
      @NonNull TextView tvDianxiaoka, @NonNull TextView tvQunhu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvCallbackLine = tvCallbackLine;
    this.tvDialRobot = tvDialRobot;
    this.tvDianxiaoka = tvDianxiaoka;
    this.tvQunhu = tvQunhu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is CardView rather than View, so callers can use CardView methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogOpenCompanyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails in addView. Passing false leaves
   * adding the root to the caller.
   */
  @NonNull
  public static DialogOpenCompanyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_company_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCompanyVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order. If btn_cancel and btn_confirm are found but
    // tv_callback_line is not, the block exits with id equal to R.id.tv_callback_line, and
    // tv_dial_robot onward are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_callback_line;
      TextView tvCallbackLine = rootView.findViewById(id);
      if (tvCallbackLine == null) {
        break missingId;
      }

      id = R.id.tv_dial_robot;
      TextView tvDialRobot = rootView.findViewById(id);
      if (tvDialRobot == null) {
        break missingId;
      }

      id = R.id.tv_dianxiaoka;
      TextView tvDianxiaoka = rootView.findViewById(id);
      if (tvDianxiaoka == null) {
        break missingId;
      }

      id = R.id.tv_qunhu;
      TextView tvQunhu = rootView.findViewById(id);
      if (tvQunhu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the top view to be a CardView. Binding a tree with a different root type
      // throws ClassCastException here, even when every child was found.
      return new DialogOpenCompanyVipLayoutBinding((CardView) rootView, btnCancel, btnConfirm,
          tvCallbackLine, tvDialRobot, tvDianxiaoka, tvQunhu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
