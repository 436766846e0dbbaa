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

public final class ActivitySoftwareCopyrightDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBatchNum;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvSoftwareName;

  @NonNull
  public final TextView tvSoftwareType;

  @NonNull
  public final TextView tvSoftwareWorker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivitySoftwareCopyrightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvBatchNum, @NonNull TextView tvFirstDate,
      @NonNull TextView tvNationality, @NonNull TextView tvRegDate, @NonNull TextView tvRegNo,
      @NonNull TextView tvShortName, @NonNull TextView tvSoftwareName,
      @NonNull TextView tvSoftwareType, @NonNull TextView tvSoftwareWorker,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBatchNum = tvBatchNum;
    this.tvFirstDate = tvFirstDate;
    this.tvNationality = tvNationality;
    this.tvRegDate = tvRegDate;
    this.tvRegNo = tvRegNo;
    this.tvShortName = tvShortName;
    this.tvSoftwareName = tvSoftwareName;
    this.tvSoftwareType = tvSoftwareType;
    this.tvSoftwareWorker = tvSoftwareWorker;
    this.tvTitle = tvTitle;
    this.tvTypeCode = tvTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached. The
    // caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_software_copyright_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareCopyrightDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If the first ten views
    // exist but tv_title does not, the exception names tv_title and tv_type_code is never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_batch_num;
      TextView tvBatchNum = rootView.findViewById(id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = rootView.findViewById(id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_reg_date;
      TextView tvRegDate = rootView.findViewById(id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = rootView.findViewById(id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_software_name;
      TextView tvSoftwareName = rootView.findViewById(id);
      if (tvSoftwareName == null) {
        break missingId;
      }

      id = R.id.tv_software_type;
      TextView tvSoftwareType = rootView.findViewById(id);
      if (tvSoftwareType == null) {
        break missingId;
      }

      id = R.id.tv_software_worker;
      TextView tvSoftwareWorker = rootView.findViewById(id);
      if (tvSoftwareWorker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = rootView.findViewById(id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivitySoftwareCopyrightDetailBinding((LinearLayout) rootView, ivBack, tvBatchNum,
          tvFirstDate, tvNationality, tvRegDate, tvRegNo, tvShortName, tvSoftwareName,
          tvSoftwareType, tvSoftwareWorker, tvTitle, tvTypeCode);
    }
    // Reached only through a break, so id is an ID for which findViewById returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
