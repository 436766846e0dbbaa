/*
 * Holds typed references to the activity_auction_detail layout: a LinearLayout root, a back image
 * and twelve text views. A caller calls one of the inflate methods, or calls bind on an existing
 * root. bind checks all thirteen children in declaration order and constructs the object only
 * after every lookup succeeds, so no field is ever null. If the layout lacks any one of these ids,
 * binding stops with a NullPointerException naming it, rather than failing later when a field is
 * used.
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

public final class ActivityAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAuctionDate;

  @NonNull
  public final TextView tvBasis;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEstprice;

  @NonNull
  public final TextView tvIsOwner;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightLimit;

  @NonNull
  public final TextView tvStartprice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes fourteen arguments: the root, the back image and twelve text views. The order matches
   * bind's lookups and the field declarations.
   */
  private ActivityAuctionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAuctionDate, @NonNull TextView tvBasis, @NonNull TextView tvCertificate,
      @NonNull TextView tvCourt, @NonNull TextView tvDocument, @NonNull TextView tvEstprice,
      @NonNull TextView tvIsOwner, @NonNull TextView tvRemark, @NonNull TextView tvResult,
      @NonNull TextView tvRightLimit, @NonNull TextView tvStartprice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAuctionDate = tvAuctionDate;
    this.tvBasis = tvBasis;
    this.tvCertificate = tvCertificate;
    this.tvCourt = tvCourt;
    this.tvDocument = tvDocument;
    this.tvEstprice = tvEstprice;
    this.tvIsOwner = tvIsOwner;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvRightLimit = tvRightLimit;
    this.tvStartprice = tvStartprice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then gets no LayoutParams derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. With true, the inflater would
    // return parent, and bind would search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. id is reassigned before each lookup so the error path can
      // report exactly which one failed.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_auction_date;
      TextView tvAuctionDate = rootView.findViewById(id);
      if (tvAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_basis;
      TextView tvBasis = rootView.findViewById(id);
      if (tvBasis == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_estprice;
      TextView tvEstprice = rootView.findViewById(id);
      if (tvEstprice == null) {
        break missingId;
      }

      // Example: if tv_is_owner and tv_remark are both absent, the block breaks here with id set
      // to R.id.tv_is_owner. tv_remark is never checked.
      id = R.id.tv_is_owner;
      TextView tvIsOwner = rootView.findViewById(id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_right_limit;
      TextView tvRightLimit = rootView.findViewById(id);
      if (tvRightLimit == null) {
        break missingId;
      }

      id = R.id.tv_startprice;
      TextView tvStartprice = rootView.findViewById(id);
      if (tvStartprice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityAuctionDetailBinding((LinearLayout) rootView, ivBack, tvAuctionDate,
          tvBasis, tvCertificate, tvCourt, tvDocument, tvEstprice, tvIsOwner, tvRemark, tvResult,
          tvRightLimit, tvStartprice, tvTitle);
    }
    // Converts the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
