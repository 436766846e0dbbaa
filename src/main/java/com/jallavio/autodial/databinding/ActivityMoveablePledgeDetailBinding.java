/*
 * Gives typed access to the views of the activity_moveable_pledge_detail layout: one back
 * ImageView and eighteen TextViews under a LinearLayout root. Both inflate overloads inflate the
 * layout and send the root to bind. bind resolves every view by id in a fixed sequence and passes
 * them all to the private constructor. The result is a binding in which no field is null. The
 * first id that cannot be found is reported by name in a NullPointerException.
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

public final class ActivityMoveablePledgeDetailBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The text views are stored as given. This class sets no text on them; filling them is left to
   * the code that holds the binding.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBevouchAmount;

  @NonNull
  public final TextView tvBevouchDateLimit;

  @NonNull
  public final TextView tvBevouchRange;

  @NonNull
  public final TextView tvBevouchRemark;

  @NonNull
  public final TextView tvBevouchType;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvLoginDate;

  @NonNull
  public final TextView tvLoginOrg;

  @NonNull
  public final TextView tvMortgageCardNo;

  @NonNull
  public final TextView tvMortgageName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThingAmount;

  @NonNull
  public final TextView tvThingName;

  @NonNull
  public final TextView tvThingOwner;

  @NonNull
  public final TextView tvThingRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * The doubled tv prefix in this name matches the id tv_tv_mortgage_card that bind looks up, so
   * renaming either side alone breaks the binding.
   */
  @NonNull
  public final TextView tvTvMortgageCard;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * null-checked.
   */
  private ActivityMoveablePledgeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAmount, @NonNull TextView tvBevouchAmount,
      @NonNull TextView tvBevouchDateLimit, @NonNull TextView tvBevouchRange,
      @NonNull TextView tvBevouchRemark, @NonNull TextView tvBevouchType,
      @NonNull TextView tvLicenseNo, @NonNull TextView tvLoginDate, @NonNull TextView tvLoginOrg,
      @NonNull TextView tvMortgageCardNo, @NonNull TextView tvMortgageName,
      @NonNull TextView tvStatus, @NonNull TextView tvThingAmount, @NonNull TextView tvThingName,
      @NonNull TextView tvThingOwner, @NonNull TextView tvThingRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvTvMortgageCard) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAmount = tvAmount;
    this.tvBevouchAmount = tvBevouchAmount;
    this.tvBevouchDateLimit = tvBevouchDateLimit;
    this.tvBevouchRange = tvBevouchRange;
    this.tvBevouchRemark = tvBevouchRemark;
    this.tvBevouchType = tvBevouchType;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLoginDate = tvLoginDate;
    this.tvLoginOrg = tvLoginOrg;
    this.tvMortgageCardNo = tvMortgageCardNo;
    this.tvMortgageName = tvMortgageName;
    this.tvStatus = tvStatus;
    this.tvThingAmount = tvThingAmount;
    this.tvThingName = tvThingName;
    this.tvThingOwner = tvThingOwner;
    this.tvThingRemark = tvThingRemark;
    this.tvTitle = tvTitle;
    this.tvTvMortgageCard = tvTvMortgageCard;
  }

  /**
   * The return type is narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false. The
   * caller then attaches getRoot() itself.
   */
  @NonNull
  public static ActivityMoveablePledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveablePledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params. attachToRoot stays false so the
    // returned view is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_moveable_pledge_detail, parent, false);
    // A true flag with a null parent fails here on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView. The order of the lookups decides which missing id
   * is reported when more than one is absent.
   */
  @NonNull
  public static ActivityMoveablePledgeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed check jump straight to the error path below with id still
    // set to the failing view.
    missingId: {
      // id is assigned before each findViewById, which is what makes the later error name
      // accurate.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The tv_bevouch_* views are found one by one like the rest. There is no grouping or
      // optional handling, so each must exist in the layout.
      id = R.id.tv_bevouch_amount;
      TextView tvBevouchAmount = rootView.findViewById(id);
      if (tvBevouchAmount == null) {
        break missingId;
      }

      id = R.id.tv_bevouch_date_limit;
      TextView tvBevouchDateLimit = rootView.findViewById(id);
      if (tvBevouchDateLimit == null) {
        break missingId;
      }

      id = R.id.tv_bevouch_range;
      TextView tvBevouchRange = rootView.findViewById(id);
      if (tvBevouchRange == null) {
        break missingId;
      }

      id = R.id.tv_bevouch_remark;
      TextView tvBevouchRemark = rootView.findViewById(id);
      if (tvBevouchRemark == null) {
        break missingId;
      }

      id = R.id.tv_bevouch_type;
      TextView tvBevouchType = rootView.findViewById(id);
      if (tvBevouchType == null) {
        break missingId;
      }

      id = R.id.tv_license_no;
      TextView tvLicenseNo = rootView.findViewById(id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_login_date;
      TextView tvLoginDate = rootView.findViewById(id);
      if (tvLoginDate == null) {
        break missingId;
      }

      id = R.id.tv_login_org;
      TextView tvLoginOrg = rootView.findViewById(id);
      if (tvLoginOrg == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_card_no;
      TextView tvMortgageCardNo = rootView.findViewById(id);
      if (tvMortgageCardNo == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_name;
      TextView tvMortgageName = rootView.findViewById(id);
      if (tvMortgageName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_thing_amount;
      TextView tvThingAmount = rootView.findViewById(id);
      if (tvThingAmount == null) {
        break missingId;
      }

      id = R.id.tv_thing_name;
      TextView tvThingName = rootView.findViewById(id);
      if (tvThingName == null) {
        break missingId;
      }

      id = R.id.tv_thing_owner;
      TextView tvThingOwner = rootView.findViewById(id);
      if (tvThingOwner == null) {
        break missingId;
      }

      id = R.id.tv_thing_remark;
      TextView tvThingRemark = rootView.findViewById(id);
      if (tvThingRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. If it fails, id holds R.id.tv_tv_mortgage_card and that is the name
      // reported.
      id = R.id.tv_tv_mortgage_card;
      TextView tvTvMortgageCard = rootView.findViewById(id);
      if (tvTvMortgageCard == null) {
        break missingId;
      }

      // Only reached once all nineteen lookups returned non-null views. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new ActivityMoveablePledgeDetailBinding((LinearLayout) rootView, ivBack, tvAmount,
          tvBevouchAmount, tvBevouchDateLimit, tvBevouchRange, tvBevouchRemark, tvBevouchType,
          tvLicenseNo, tvLoginDate, tvLoginOrg, tvMortgageCardNo, tvMortgageName, tvStatus,
          tvThingAmount, tvThingName, tvThingOwner, tvThingRemark, tvTitle, tvTvMortgageCard);
    }
    // Example: if tv_title is missing, the failing check breaks with id = R.id.tv_title, which
    // getResourceName expands to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than a binding returned with nulls, so field access after bind
    // never needs null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
