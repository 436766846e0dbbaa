/*
 * Binds the item_execute_person row: a LinearLayout root with two TextViews. Both inflate
 * overloads funnel into bind. bind finds the TextViews, checks them in order, and throws a
 * NullPointerException naming the first absent id. llItemview is the root object, not a separate
 * child.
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

public final class ItemExecutePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView field; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvExecuteName;

  private ItemExecutePersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemview, @NonNull TextView tvCaseNo,
      @NonNull TextView tvExecuteName) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvCaseNo = tvCaseNo;
    this.tvExecuteName = tvExecuteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExecutePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without LayoutParams from its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExecutePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned binding wraps the row even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_execute_person, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExecutePersonBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the exception can report which view was missing.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any id lookup.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_execute_name;
      TextView tvExecuteName = rootView.findViewById(id);
      if (tvExecuteName == null) {
        break missingId;
      }

      return new ItemExecutePersonBinding((LinearLayout) rootView, llItemview, tvCaseNo,
          tvExecuteName);
    }
    // For example, if tv_execute_name is absent, id still equals R.id.tv_execute_name and the
    // message ends in id/tv_execute_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
