/*
 * Ties the dialog_delete_contact layout to a binding whose six child fields are found by id under
 * a RelativeLayout root. Callers inflate it, or hand an existing view to bind; a layout missing
 * any of the six ids fails at bind time instead of later at first use. Fields are final and filled
 * only by the private constructor.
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

public final class DialogDeleteContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDeleteTask;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Arguments are positional and several share a type, so swapping two RelativeLayout arguments
   * would still compile but store views under the wrong names.
   */
  private DialogDeleteContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDeleteTask, @NonNull RelativeLayout rlTop, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlContent = rlContent;
    this.rlDeleteTask = rlDeleteTask;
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
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container-derived layout parameters. The caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately gives the same result
    // as attaching directly, but it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported. If rl_top and
    // v_line_2 are both absent, the error names rl_top.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this id can also appear in other layouts. findViewById
      // only searches the tree under rootView, which keeps the lookup scoped to this dialog.
      id = R.id.rl_delete_task;
      RelativeLayout rlDeleteTask = rootView.findViewById(id);
      if (rlDeleteTask == null) {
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

      // Only reached when all six lookups succeeded, so every constructor argument is non-null.
      return new DialogDeleteContactBinding((RelativeLayout) rootView, rlCancel, rlContent,
          rlDeleteTask, rlTop, vLine1, vLine2);
    }
    // id still holds the value set just before the failing lookup, which is what turns into the
    // reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
