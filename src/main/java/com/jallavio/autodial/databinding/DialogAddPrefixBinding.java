/*
 * Gives typed access to the views of the dialog_add_prefix layout: an EditText, four
 * RelativeLayouts and two plain Views under a RelativeLayout root. inflate builds the view tree
 * and delegates to bind, which resolves the seven children in a fixed order. bind stops at the
 * first child not found and reports its resource name in a NullPointerException. An instance is
 * only ever produced with all fields non-null.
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

public final class DialogAddPrefixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPrefixName;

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

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked against null.
   */
  private DialogAddPrefixBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPrefixName,
      @NonNull RelativeLayout rlAddTask, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etPrefixName = etPrefixName;
    this.rlAddTask = rlAddTask;
    this.rlCancel = rlCancel;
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
  public static DialogAddPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no LayoutParams from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_prefix, parent, false);
    if (attachToParent) {
      // Done here rather than by inflate so that root stays the inflated layout; inflate with
      // attach true would return the parent instead. parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPrefixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_prefix_name;
      // Reaching the throw needs a null result here or below; the break skips every later lookup,
      // so with two children absent only the earlier one is reported.
      EditText etPrefixName = rootView.findViewById(id);
      if (etPrefixName == null) {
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

      return new DialogAddPrefixBinding((RelativeLayout) rootView, etPrefixName, rlAddTask,
          rlCancel, rlContent, rlTop, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
