/*
 * Binds the dialog_repeat_call layout, whose root is a RelativeLayout, to six required children:
 * four RelativeLayouts and two plain Views. inflate produces the root and passes it to bind. bind
 * resolves the ids in a fixed order and stops with a NullPointerException at the first id that is
 * not found. The class only exposes the views and registers no listeners, so any click handling on
 * them is up to the caller.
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

public final class DialogRepeatCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * vLine1 and vLine2 are declared as View, so the lookup accepts a view of any type under
   * v_line_1 and v_line_2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogRepeatCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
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
  public static DialogRepeatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A non-null parent still
    // supplies its layout parameters, and it must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_repeat_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatCallBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. Example: if rl_cancel is found but rl_confirm is not,
    // the break leaves id at R.id.rl_confirm and the exception names rl_confirm, not a later id.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, because getRoot is typed that way and this cast throws
      // otherwise.
      return new DialogRepeatCallBinding((RelativeLayout) rootView, rlCancel, rlConfirm, rlContent,
          rlTop, vLine1, vLine2);
    }
    // Builds the failure message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
