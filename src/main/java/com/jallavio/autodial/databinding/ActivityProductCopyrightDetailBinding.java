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

public final class ActivityProductCopyrightDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinshDate;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private ActivityProductCopyrightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvFinshDate, @NonNull TextView tvFirstDate,
      @NonNull TextView tvRegDate, @NonNull TextView tvRegNo, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkName, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFinshDate = tvFinshDate;
    this.tvFirstDate = tvFirstDate;
    this.tvRegDate = tvRegDate;
    this.tvRegNo = tvRegNo;
    this.tvTitle = tvTitle;
    this.tvWorkName = tvWorkName;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which bind needs. parent is still passed so layout params are created for root.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_copyright_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCopyrightDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth;
      // the order of the checks decides which id is reported when several are missing.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_finsh_date;
      TextView tvFinshDate = rootView.findViewById(id);
      if (tvFinshDate == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = rootView.findViewById(id);
      if (tvFirstDate == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = rootView.findViewById(id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductCopyrightDetailBinding((LinearLayout) rootView, ivBack,
          tvFinshDate, tvFirstDate, tvRegDate, tvRegNo, tvTitle, tvWorkName, tvWorkType);
    }
    // Reached only by a break, with id still holding the failed lookup. Example: if the first
    // three views are found but tv_reg_date is not, id equals R.id.tv_reg_date, and
    // getResourceName yields a package:id/tv_reg_date style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
