/*
 * Turns the activity_distrust_person_detail layout into a typed object with ten non-null view
 * fields (one ImageView and nine TextViews) under a LinearLayout root. Both inflate overloads end
 * in bind. bind checks each required id in a fixed order and either builds the binding or stops at
 * the first missing view and throws NullPointerException with its resource name. The constructor
 * is private, so each instance comes from bind and every field is known to be non-null.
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

public final class ActivityDistrustPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvImplementCaseNumber;

  @NonNull
  public final TextView tvImplementCourtName;

  @NonNull
  public final TextView tvImplementDuty;

  @NonNull
  public final TextView tvPerformDetail;

  @NonNull
  public final TextView tvPerformStatus;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerdictCaseNumber;

  @NonNull
  public final TextView tvVerdictDate;

  private ActivityDistrustPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvImplementCaseNumber,
      @NonNull TextView tvImplementCourtName, @NonNull TextView tvImplementDuty,
      @NonNull TextView tvPerformDetail, @NonNull TextView tvPerformStatus,
      @NonNull TextView tvPublishDate, @NonNull TextView tvTitle,
      @NonNull TextView tvVerdictCaseNumber, @NonNull TextView tvVerdictDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvImplementCaseNumber = tvImplementCaseNumber;
    this.tvImplementCourtName = tvImplementCourtName;
    this.tvImplementDuty = tvImplementDuty;
    this.tvPerformDetail = tvPerformDetail;
    this.tvPerformStatus = tvPerformStatus;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
    this.tvVerdictCaseNumber = tvVerdictCaseNumber;
    this.tvVerdictDate = tvVerdictDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrustPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrustPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent, and
    // bind must receive the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distrust_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrustPersonDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if iv_back and tv_implement_case_number are found but
    // tv_implement_court_name is not, id holds tv_implement_court_name when the break runs, the
    // other seven lookups are skipped, and only that id is reported even if later ones are missing
    // too.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_implement_case_number;
      TextView tvImplementCaseNumber = rootView.findViewById(id);
      if (tvImplementCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_implement_court_name;
      TextView tvImplementCourtName = rootView.findViewById(id);
      if (tvImplementCourtName == null) {
        break missingId;
      }

      id = R.id.tv_implement_duty;
      TextView tvImplementDuty = rootView.findViewById(id);
      if (tvImplementDuty == null) {
        break missingId;
      }

      id = R.id.tv_perform_detail;
      TextView tvPerformDetail = rootView.findViewById(id);
      if (tvPerformDetail == null) {
        break missingId;
      }

      id = R.id.tv_perform_status;
      TextView tvPerformStatus = rootView.findViewById(id);
      if (tvPerformStatus == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verdict_case_number;
      TextView tvVerdictCaseNumber = rootView.findViewById(id);
      if (tvVerdictCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_verdict_date;
      TextView tvVerdictDate = rootView.findViewById(id);
      if (tvVerdictDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when all
      // ten ids exist beneath it.
      return new ActivityDistrustPersonDetailBinding((LinearLayout) rootView, ivBack,
          tvImplementCaseNumber, tvImplementCourtName, tvImplementDuty, tvPerformDetail,
          tvPerformStatus, tvPublishDate, tvTitle, tvVerdictCaseNumber, tvVerdictDate);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ and the
    // entry name. The label and this local are both called missingId, which Java allows because
    // labels and variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
