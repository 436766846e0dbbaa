/*
 * Turns the activity_execute_person_detail layout into a typed object with nine non-null view
 * fields (one ImageView and eight TextViews) under a LinearLayout root. Both inflate overloads end
 * in bind. bind checks each required id in a fixed order and either builds the binding or throws
 * NullPointerException with the resource name of the first view it could not find. Fields are
 * final and set once by the private constructor.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityExecutePersonDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvExeStatus;

  @NonNull
  public final TextView tvExedName;

  @NonNull
  public final TextView tvSetDate;

  @NonNull
  public final TextView tvSubjectMatter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance and every field is guaranteed non-null.
   */
  private ActivityExecutePersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCaseNo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCourt, @NonNull TextView tvExeStatus, @NonNull TextView tvExedName,
      @NonNull TextView tvSetDate, @NonNull TextView tvSubjectMatter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCaseNo = tvCaseNo;
    this.tvCompanyName = tvCompanyName;
    this.tvCourt = tvCourt;
    this.tvExeStatus = tvExeStatus;
    this.tvExedName = tvExedName;
    this.tvSetDate = tvSetDate;
    this.tvSubjectMatter = tvSubjectMatter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutePersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutePersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, which would otherwise return the parent instead of
    // the layout root that bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_execute_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutePersonDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // For example, if iv_back, tv_case_no and tv_company_name are found but tv_court is not, id
    // holds tv_court at the break, the last five lookups are skipped, and the exception names
    // tv_court alone.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_case_no;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_exe_status;
      TextView tvExeStatus = rootView.findViewById(id);
      if (tvExeStatus == null) {
        break missingId;
      }

      id = R.id.tv_exed_name;
      TextView tvExedName = rootView.findViewById(id);
      if (tvExedName == null) {
        break missingId;
      }

      id = R.id.tv_set_date;
      TextView tvSetDate = rootView.findViewById(id);
      if (tvSetDate == null) {
        break missingId;
      }

      id = R.id.tv_subject_matter;
      TextView tvSubjectMatter = rootView.findViewById(id);
      if (tvSubjectMatter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityExecutePersonDetailBinding((LinearLayout) rootView, ivBack, tvCaseNo,
          tvCompanyName, tvCourt, tvExeStatus, tvExedName, tvSetDate, tvSubjectMatter, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
