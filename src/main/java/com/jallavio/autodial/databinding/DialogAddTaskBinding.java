/*
 * Binds the dialog_add_task layout's views to final fields: the EditText etTaskName, the
 * RelativeLayouts rlAddTask, rlCancel, rlContent and rlTop, and the Views vLine1 and vLine2. The
 * inflate overloads inflate the layout and end in bind. bind either returns an instance holding
 * all seven children plus the root, or throws a NullPointerException that names the first child it
 * could not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAddTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final RelativeLayout rlAddTask;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogAddTaskBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTaskName,
      @NonNull RelativeLayout rlAddTask, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etTaskName = etTaskName;
    this.rlAddTask = rlAddTask;
    this.rlCancel = rlCancel;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout instead of the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachment is left to the next step so root
    // remains the inflated view that bind expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id it was searching for.
    missingId: {
      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.rl_add_task;
      RelativeLayout rlAddTask = rootView.findViewById(id);
      if (rlAddTask == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogAddTaskBinding((RelativeLayout) rootView, etTaskName, rlAddTask, rlCancel,
          rlContent, rlTop, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
