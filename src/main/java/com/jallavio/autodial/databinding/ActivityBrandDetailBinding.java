/*
 * Wraps a detail screen layout with a LinearLayout root and exposes twenty-three of its views as
 * final fields: two images, one RecyclerView and twenty TextViews that a caller fills with text.
 * Both inflate methods inflate the layout and end in bind, and bind can also take a tree inflated
 * elsewhere. bind looks up every view by ID in declaration order and only calls the private
 * constructor once all of them are found. Because the constructor can be reached only through
 * bind, every public field of a built instance is non-null and belongs to the same tree that
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoIcon;

  /**
   * Only located here; no adapter or layout manager is set on it by this class, so the screen has
   * to supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerviewFlow;

  @NonNull
  public final TextView tvApplyAddressEn;

  @NonNull
  public final TextView tvApplyAddressZh;

  @NonNull
  public final TextView tvApplyDate;

  /**
   * Bound from the ID tv_apply_date_2; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvApplyDate2;

  @NonNull
  public final TextView tvApplyNameEn;

  @NonNull
  public final TextView tvApplyNameZh;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvFirstPubDate;

  @NonNull
  public final TextView tvFirstPubNo;

  @NonNull
  public final TextView tvGlobalRegDate;

  @NonNull
  public final TextView tvGlobalType;

  @NonNull
  public final TextView tvHqzdrqDate;

  @NonNull
  public final TextView tvIsShared;

  @NonNull
  public final TextView tvLogoName;

  @NonNull
  public final TextView tvProxyReg;

  @NonNull
  public final TextView tvRegPubDate;

  @NonNull
  public final TextView tvRegPubNo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the field declarations and as the lookups in bind, so a
   * view added to the layout has to be added in all three places in matching order.
   */
  private ActivityBrandDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogoIcon, @NonNull RecyclerView recyclerviewFlow,
      @NonNull TextView tvApplyAddressEn, @NonNull TextView tvApplyAddressZh,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyDate2,
      @NonNull TextView tvApplyNameEn, @NonNull TextView tvApplyNameZh,
      @NonNull TextView tvFirstDate, @NonNull TextView tvFirstPubDate,
      @NonNull TextView tvFirstPubNo, @NonNull TextView tvGlobalRegDate,
      @NonNull TextView tvGlobalType, @NonNull TextView tvHqzdrqDate,
      @NonNull TextView tvIsShared, @NonNull TextView tvLogoName, @NonNull TextView tvProxyReg,
      @NonNull TextView tvRegPubDate, @NonNull TextView tvRegPubNo, @NonNull TextView tvService,
      @NonNull TextView tvTimeLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogoIcon = ivLogoIcon;
    this.recyclerviewFlow = recyclerviewFlow;
    this.tvApplyAddressEn = tvApplyAddressEn;
    this.tvApplyAddressZh = tvApplyAddressZh;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDate2 = tvApplyDate2;
    this.tvApplyNameEn = tvApplyNameEn;
    this.tvApplyNameZh = tvApplyNameZh;
    this.tvFirstDate = tvFirstDate;
    this.tvFirstPubDate = tvFirstPubDate;
    this.tvFirstPubNo = tvFirstPubNo;
    this.tvGlobalRegDate = tvGlobalRegDate;
    this.tvGlobalType = tvGlobalType;
    this.tvHqzdrqDate = tvHqzdrqDate;
    this.tvIsShared = tvIsShared;
    this.tvLogoName = tvLogoName;
    this.tvProxyReg = tvProxyReg;
    this.tvRegPubDate = tvRegPubDate;
    this.tvRegPubNo = tvRegPubNo;
    this.tvService = tvService;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, so it sees the same tree whether or not it was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left on that view. For example, if
    // tv_first_date is absent, the nine lookups before it succeed, the tenth breaks with id equal
    // to R.id.tv_first_date, and the message names that resource while any later missing view goes
    // unreported.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the root and all of its descendants, so a required view can sit at
      // any depth of the layout; if two views share an ID, the first one found is bound.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = (ImageView) rootView.findViewById(id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_flow;
      // The cast throws ClassCastException if the view with this ID is not a RecyclerView or a
      // subclass of it.
      RecyclerView recyclerviewFlow = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewFlow == null) {
        break missingId;
      }

      id = R.id.tv_apply_address_en;
      TextView tvApplyAddressEn = (TextView) rootView.findViewById(id);
      if (tvApplyAddressEn == null) {
        break missingId;
      }

      id = R.id.tv_apply_address_zh;
      TextView tvApplyAddressZh = (TextView) rootView.findViewById(id);
      if (tvApplyAddressZh == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = (TextView) rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_2;
      TextView tvApplyDate2 = (TextView) rootView.findViewById(id);
      if (tvApplyDate2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_name_en;
      TextView tvApplyNameEn = (TextView) rootView.findViewById(id);
      if (tvApplyNameEn == null) {
        break missingId;
      }

      id = R.id.tv_apply_name_zh;
      TextView tvApplyNameZh = (TextView) rootView.findViewById(id);
      if (tvApplyNameZh == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = (TextView) rootView.findViewById(id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_first_pub_date;
      TextView tvFirstPubDate = (TextView) rootView.findViewById(id);
      if (tvFirstPubDate == null) {
        break missingId;
      }

      id = R.id.tv_first_pub_no;
      TextView tvFirstPubNo = (TextView) rootView.findViewById(id);
      if (tvFirstPubNo == null) {
        break missingId;
      }

      id = R.id.tv_global_reg_date;
      TextView tvGlobalRegDate = (TextView) rootView.findViewById(id);
      if (tvGlobalRegDate == null) {
        break missingId;
      }

      id = R.id.tv_global_type;
      TextView tvGlobalType = (TextView) rootView.findViewById(id);
      if (tvGlobalType == null) {
        break missingId;
      }

      id = R.id.tv_hqzdrq_date;
      TextView tvHqzdrqDate = (TextView) rootView.findViewById(id);
      if (tvHqzdrqDate == null) {
        break missingId;
      }

      id = R.id.tv_is_shared;
      TextView tvIsShared = (TextView) rootView.findViewById(id);
      if (tvIsShared == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = (TextView) rootView.findViewById(id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_proxy_reg;
      TextView tvProxyReg = (TextView) rootView.findViewById(id);
      if (tvProxyReg == null) {
        break missingId;
      }

      id = R.id.tv_reg_pub_date;
      TextView tvRegPubDate = (TextView) rootView.findViewById(id);
      if (tvRegPubDate == null) {
        break missingId;
      }

      id = R.id.tv_reg_pub_no;
      TextView tvRegPubNo = (TextView) rootView.findViewById(id);
      if (tvRegPubNo == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = (TextView) rootView.findViewById(id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBrandDetailBinding((LinearLayout) rootView, ivBack, ivLogoIcon,
          recyclerviewFlow, tvApplyAddressEn, tvApplyAddressZh, tvApplyDate, tvApplyDate2,
          tvApplyNameEn, tvApplyNameZh, tvFirstDate, tvFirstPubDate, tvFirstPubNo, tvGlobalRegDate,
          tvGlobalType, tvHqzdrqDate, tvIsShared, tvLogoName, tvProxyReg, tvRegPubDate, tvRegPubNo,
          tvService, tvTimeLimit, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message points at
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
