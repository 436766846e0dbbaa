/*
 * Wraps the views of the dialog_add_comment layout in typed, final references. Either inflate
 * overload inflates the layout and passes its RelativeLayout root to bind. bind looks up six
 * children by id and builds an instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogAddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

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

  private DialogAddCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull RelativeLayout rlConfirm, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etComment = etComment;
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
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply LayoutParams for the root, while
    // inflate still returns the inflated root rather than the parent, which is what bind must
    // receive. Attaching then happens afterwards by hand. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.dialog_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_comment;
      // id is assigned before each search so that, on a break, it still holds the id that was not
      // found; findViewById checks rootView itself and then its descendants.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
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

      // This cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all six children exist.
      return new DialogAddCommentBinding((RelativeLayout) rootView, etComment, rlConfirm, rlContent,
          rlTop, vLine1, vLine2);
    }
    // getResourceName returns the full package:type/entry form, so a failed rl_top lookup reports
    // a name ending in id/rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
