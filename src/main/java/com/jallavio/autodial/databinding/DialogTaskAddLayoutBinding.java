/*
 * Binds the dialog_task_add_layout layout, whose root is a CardView, to two Buttons, an EditText
 * and a title TextView. inflate inflates without attaching and passes the root to bind. bind looks
 * up the four ids in order and fails on the first that is missing, so a returned instance holds
 * all four views.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogTaskAddLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final TextView tvTitle;

  private DialogTaskAddLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etTaskName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTaskName = etTaskName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind receives the CardView
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_task_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_cancel, btn_confirm, et_task_name and tv_title are checked in that order. If only
    // et_task_name is missing, id holds R.id.et_task_name when the break runs, and the exception
    // names it.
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

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. A root of any class other than CardView makes
      // this cast throw ClassCastException.
      return new DialogTaskAddLayoutBinding((CardView) rootView, btnCancel, btnConfirm, etTaskName,
          tvTitle);
    }
    // The id still set from the failed lookup is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
