/*
 * Binds the dialog_auto_call_confirm layout, a RelativeLayout root with RelativeLayouts rlConfirm,
 * rlContent and rlTop and plain Views vLine1 and vLine2. inflate builds the tree and passes the
 * root to bind, which returns an instance only after finding all five children by id. The first
 * one not found stops the search and is named in a NullPointerException.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAutoCallConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private constructor: the only caller is bind, which has already verified every argument is
   * non-null.
   */
  private DialogAutoCallConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConfirm, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.rlConfirm = rlConfirm;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoCallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoCallConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams here, so root is the inflated RelativeLayout
    // rather than the parent; attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auto_call_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoCallConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // vLine1 and vLine2 are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogAutoCallConfirmBinding((RelativeLayout) rootView, rlConfirm, rlContent,
          rlTop, vLine1, vLine2);
    }
    // Reports the failed id as package:type/entry, e.g. ending in id/v_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
