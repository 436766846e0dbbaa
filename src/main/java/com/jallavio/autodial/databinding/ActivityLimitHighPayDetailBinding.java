/*
 * Binds the activity_limit_high_pay_detail layout to a back ImageView and eleven TextViews, held
 * as public final fields so a caller can fill the texts without its own lookups. Either inflate
 * overload builds the view tree, and bind checks each of the twelve ids in turn before
 * constructing the instance. getRoot returns the LinearLayout root. A missing id stops binding
 * with NullPointerException, so bind never returns an instance with a null field.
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

public final class ActivityLimitHighPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAboutCompany;

  @NonNull
  public final TextView tvApplyExe;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExeCourt;

  @NonNull
  public final TextView tvLimitName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSetDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private ActivityLimitHighPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAboutCompany, @NonNull TextView tvApplyExe,
      @NonNull TextView tvCaseNo, @NonNull TextView tvCompanyName, @NonNull TextView tvContent,
      @NonNull TextView tvExeCourt, @NonNull TextView tvLimitName, @NonNull TextView tvPublishDate,
      @NonNull TextView tvReason, @NonNull TextView tvSetDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAboutCompany = tvAboutCompany;
    this.tvApplyExe = tvApplyExe;
    this.tvCaseNo = tvCaseNo;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvExeCourt = tvExeCourt;
    this.tvLimitName = tvLimitName;
    this.tvPublishDate = tvPublishDate;
    this.tvReason = tvReason;
    this.tvSetDate = tvSetDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitHighPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent-derived layout params.
    // The caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitHighPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's XML layout attributes become real layout params, and
    // attaching happens separately below. This lets a null parent work when attachToParent is
    // false. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_limit_high_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitHighPayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name, and the first null stops the block. If
      // several views are missing, the exception names only the earliest, for example iv_back
      // rather than tv_title.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exe_court;
      TextView tvExeCourt = rootView.findViewById(id);
      if (tvExeCourt == null) {
        break missingId;
      }

      id = R.id.tv_limit_name;
      TextView tvLimitName = rootView.findViewById(id);
      if (tvLimitName == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_set_date;
      TextView tvSetDate = rootView.findViewById(id);
      if (tvSetDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // twelve lookups succeed.
      return new ActivityLimitHighPayDetailBinding((LinearLayout) rootView, ivBack, tvAboutCompany,
          tvApplyExe, tvCaseNo, tvCompanyName, tvContent, tvExeCourt, tvLimitName, tvPublishDate,
          tvReason, tvSetDate, tvTitle);
    }
    // id still holds the lookup that failed. If every view up to tv_publish_date exists but
    // tv_reason does not, the message ends with the full resource name of id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
