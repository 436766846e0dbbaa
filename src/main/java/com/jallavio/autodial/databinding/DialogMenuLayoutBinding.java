/*
 * Gives typed access to the four text items of the dialog_menu_layout layout, rooted in a
 * LinearLayout. Both inflate overloads hand the inflated root to bind. bind finds each item once,
 * casts the root and builds a holder of final fields, or throws naming the first item that is
 * absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogMenuLayoutBinding implements ViewBinding {
  /**
   * Available only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoDial;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExportExcel;

  @NonNull
  public final TextView tvImportContact;

  private DialogMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAutoDial,
      @NonNull TextView tvCancel, @NonNull TextView tvExportExcel,
      @NonNull TextView tvImportContact) {
    this.rootView = rootView;
    this.tvAutoDial = tvAutoDial;
    this.tvCancel = tvCancel;
    this.tvExportExcel = tvExportExcel;
    this.tvImportContact = tvImportContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens by addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out past the constructor with id still set to the child that was not
    // found.
    missingId: {
      id = R.id.tv_auto_dial;
      TextView tvAutoDial = rootView.findViewById(id);
      if (tvAutoDial == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_export_excel;
      TextView tvExportExcel = rootView.findViewById(id);
      if (tvExportExcel == null) {
        break missingId;
      }

      id = R.id.tv_import_contact;
      TextView tvImportContact = rootView.findViewById(id);
      if (tvImportContact == null) {
        break missingId;
      }

      return new DialogMenuLayoutBinding((LinearLayout) rootView, tvAutoDial, tvCancel,
          tvExportExcel, tvImportContact);
    }
    // Converts the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
