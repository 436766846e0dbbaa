/*
 * Gives typed, final references to the views of the item_limit_high_pay layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each required child by id in a
 * fixed order, and the first one absent ends the search with an exception naming it. Otherwise all
 * views go to the private constructor, and the root itself doubles as the llItemview field.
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

public final class ItemLimitHighPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for it instead of looking up an id, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvAboutCompany;

  @NonNull
  public final TextView tvApplyExe;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvLimitName;

  @NonNull
  public final TextView tvSetDate;

  private ItemLimitHighPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvAboutCompany, @NonNull TextView tvApplyExe, @NonNull TextView tvCaseNo,
      @NonNull TextView tvLimitName, @NonNull TextView tvSetDate) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvAboutCompany = tvAboutCompany;
    this.tvApplyExe = tvApplyExe;
    this.tvCaseNo = tvCaseNo;
    this.tvLimitName = tvLimitName;
    this.tvSetDate = tvSetDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitHighPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated with no parent to build layout params
    // from, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitHighPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params. Attaching is left to
    // the addView below, which runs after inflate has returned.
    View root = inflater.inflate(R.layout.item_limit_high_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitHighPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.tv_about_company;
      TextView tvAboutCompany = rootView.findViewById(id);
      if (tvAboutCompany == null) {
        break missingId;
      }

      id = R.id.tv_apply_exe;
      TextView tvApplyExe = rootView.findViewById(id);
      if (tvApplyExe == null) {
        break missingId;
      }

      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_limit_name;
      TextView tvLimitName = rootView.findViewById(id);
      if (tvLimitName == null) {
        break missingId;
      }

      id = R.id.tv_set_date;
      TextView tvSetDate = rootView.findViewById(id);
      if (tvSetDate == null) {
        break missingId;
      }

      return new ItemLimitHighPayBinding((LinearLayout) rootView, llItemview, tvAboutCompany,
          tvApplyExe, tvCaseNo, tvLimitName, tvSetDate);
    }
    // Reached only by a break, so id is the first required id, in lookup order, that findViewById
    // did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
