/*
 * References the sixteen child views of the activity_patent_detail layout under a LinearLayout
 * root: two ImageViews and fourteen TextViews. inflate builds the view tree and hands its root to
 * bind; bind can also take a root inflated elsewhere. bind searches for each id in declaration
 * order. It throws at the first id it cannot find and otherwise returns a binding whose public
 * fields are all non-null.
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

public final class ActivityPatentDetailBinding implements ViewBinding {
  /**
   * Holds the tree root bind received; bind's cast means the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from R.id.iv_summary_imge as spelled; the lookup and the layout must use the same id.
   */
  @NonNull
  public final ImageView ivSummaryImge;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvCreater;

  @NonNull
  public final TextView tvLawStatus;

  @NonNull
  public final TextView tvMainNo;

  @NonNull
  public final TextView tvPatentName;

  @NonNull
  public final TextView tvPatentNo;

  @NonNull
  public final TextView tvPatentType;

  @NonNull
  public final TextView tvProxyPerson;

  @NonNull
  public final TextView tvProxyReg;

  @NonNull
  public final TextView tvPublicDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are made only by bind, after all sixteen views have been found.
   */
  private ActivityPatentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSummaryImge, @NonNull TextView tvApplyDate, @NonNull TextView tvApplyNo,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvCreater, @NonNull TextView tvLawStatus,
      @NonNull TextView tvMainNo, @NonNull TextView tvPatentName, @NonNull TextView tvPatentNo,
      @NonNull TextView tvPatentType, @NonNull TextView tvProxyPerson,
      @NonNull TextView tvProxyReg, @NonNull TextView tvPublicDate, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSummaryImge = ivSummaryImge;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCreater = tvCreater;
    this.tvLawStatus = tvLawStatus;
    this.tvMainNo = tvMainNo;
    this.tvPatentName = tvPatentName;
    this.tvPatentNo = tvPatentNo;
    this.tvPatentType = tvPatentType;
    this.tvProxyPerson = tvProxyPerson;
    this.tvProxyReg = tvProxyReg;
    this.tvPublicDate = tvPublicDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so its layout_*
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns its own root, the view
    // bind expects, while a given parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.activity_patent_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and no
    // later view is searched.
    missingId: {
      // iv_back and tv_title also appear in other layouts of this package. findViewById searches
      // only under the given root, so the same id in another tree does not interfere.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_summary_imge;
      ImageView ivSummaryImge = rootView.findViewById(id);
      if (ivSummaryImge == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = rootView.findViewById(id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = rootView.findViewById(id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_creater;
      TextView tvCreater = rootView.findViewById(id);
      if (tvCreater == null) {
        break missingId;
      }

      id = R.id.tv_law_status;
      TextView tvLawStatus = rootView.findViewById(id);
      if (tvLawStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_no;
      TextView tvMainNo = rootView.findViewById(id);
      if (tvMainNo == null) {
        break missingId;
      }

      id = R.id.tv_patent_name;
      TextView tvPatentName = rootView.findViewById(id);
      if (tvPatentName == null) {
        break missingId;
      }

      id = R.id.tv_patent_no;
      TextView tvPatentNo = rootView.findViewById(id);
      if (tvPatentNo == null) {
        break missingId;
      }

      id = R.id.tv_patent_type;
      TextView tvPatentType = rootView.findViewById(id);
      if (tvPatentType == null) {
        break missingId;
      }

      id = R.id.tv_proxy_person;
      TextView tvProxyPerson = rootView.findViewById(id);
      if (tvProxyPerson == null) {
        break missingId;
      }

      id = R.id.tv_proxy_reg;
      TextView tvProxyReg = rootView.findViewById(id);
      if (tvProxyReg == null) {
        break missingId;
      }

      id = R.id.tv_public_date;
      TextView tvPublicDate = rootView.findViewById(id);
      if (tvPublicDate == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fourteen of the arguments are TextViews, so their order must match the constructor's
      // exactly; a swap would compile and bind the wrong labels.
      return new ActivityPatentDetailBinding((LinearLayout) rootView, ivBack, ivSummaryImge,
          tvApplyDate, tvApplyNo, tvApplyPerson, tvCreater, tvLawStatus, tvMainNo, tvPatentName,
          tvPatentNo, tvPatentType, tvProxyPerson, tvProxyReg, tvPublicDate, tvSummary, tvTitle);
    }
    // Example: if tv_law_status is absent, id holds R.id.tv_law_status when the block is left, and
    // the message ends with package:id/tv_law_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
