/*
 * Gives typed access to the image and row views of the dialog_import_contact layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, which looks up seven children, casts the
 * root and fills the final fields. Construction fails as soon as one child is absent, and the
 * exception names that child's ID.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogImportContactBinding implements ViewBinding {
  /**
   * Returned by getRoot with the return type narrowed to RelativeLayout, matching the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivZyc;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlExcel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlZyc;

  private DialogImportContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContact,
      @NonNull ImageView ivExcel, @NonNull ImageView ivZyc, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlExcel, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlZyc) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivExcel = ivExcel;
    this.ivZyc = ivZyc;
    this.rlContact = rlContact;
    this.rlExcel = rlExcel;
    this.rlTop = rlTop;
    this.rlZyc = rlZyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent, so the returned root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout parameters. addView
    // then does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_import_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order, so when several children are missing only the first is
    // reported. With rl_excel and rl_zyc both gone, the message names rl_excel.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_excel;
      ImageView ivExcel = rootView.findViewById(id);
      if (ivExcel == null) {
        break missingId;
      }

      id = R.id.iv_zyc;
      ImageView ivZyc = rootView.findViewById(id);
      if (ivZyc == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_excel;
      RelativeLayout rlExcel = rootView.findViewById(id);
      if (rlExcel == null) {
        break missingId;
      }

      // The same rl_top ID is used by other layouts, but findViewById searches only this root's
      // subtree, so those layouts do not interfere.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_zyc;
      RelativeLayout rlZyc = rootView.findViewById(id);
      if (rlZyc == null) {
        break missingId;
      }

      return new DialogImportContactBinding((RelativeLayout) rootView, ivContact, ivExcel, ivZyc,
          rlContact, rlExcel, rlTop, rlZyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
