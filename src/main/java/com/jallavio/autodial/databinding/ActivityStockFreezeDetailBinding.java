/*
 * Binds the views of R.layout.activity_stock_freeze_detail to typed final fields, so screen code
 * can fill them without doing its own lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * resolves every id against the root and only then calls the private constructor. A binding
 * therefore exists only when all 49 views were found, and its fields never change afterwards. The
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it as one.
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

/**
 * Holds one reference per view with an id. Each field is filled from the id with the same words,
 * for example R.id.tv_con1_bexe_card_No into tvCon1BexeCardNo. A change to either side must be
 * matched in the field, the constructor and bind.
 */
public final class ActivityStockFreezeDetailBinding implements ViewBinding {
  /**
   * The same view object that bind received. It is private and reached only through getRoot,
   * unlike the public views below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * llContinueFreezeInfo, llFreezeInfo and llUnfreezeInfo are the only LinearLayout fields besides
   * the root. The tv...Info fields with matching names further down are separate TextViews, not
   * these containers.
   */
  @NonNull
  public final LinearLayout llContinueFreezeInfo;

  @NonNull
  public final LinearLayout llFreezeInfo;

  @NonNull
  public final LinearLayout llUnfreezeInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBexePerson;

  /**
   * The tvCon1 group holds 12 TextViews. It shares BexeCardNo, BexeCardType, BexePerson,
   * BexeStock, CaidingWenshuId, ExeCourt, ExeItem, PublishDate and TongzhiWenshuId with the other
   * two groups, and adds LimitStart, LimitEnd and LimitTime.
   */
  @NonNull
  public final TextView tvCon1BexeCardNo;

  @NonNull
  public final TextView tvCon1BexeCardType;

  @NonNull
  public final TextView tvCon1BexePerson;

  @NonNull
  public final TextView tvCon1BexeStock;

  @NonNull
  public final TextView tvCon1CaidingWenshuId;

  @NonNull
  public final TextView tvCon1ExeCourt;

  @NonNull
  public final TextView tvCon1ExeItem;

  @NonNull
  public final TextView tvCon1LimitEnd;

  @NonNull
  public final TextView tvCon1LimitStart;

  @NonNull
  public final TextView tvCon1LimitTime;

  @NonNull
  public final TextView tvCon1PublishDate;

  @NonNull
  public final TextView tvCon1TongzhiWenshuId;

  /**
   * The tvCon2 group has 10 TextViews: the nine names shared by all three groups plus
   * UnfreezeDate, and no Limit fields. Code that fills the three groups cannot treat them as one
   * shape.
   */
  @NonNull
  public final TextView tvCon2BexeCardNo;

  @NonNull
  public final TextView tvCon2BexeCardType;

  @NonNull
  public final TextView tvCon2BexePerson;

  @NonNull
  public final TextView tvCon2BexeStock;

  @NonNull
  public final TextView tvCon2CaidingWenshuId;

  @NonNull
  public final TextView tvCon2ExeCourt;

  @NonNull
  public final TextView tvCon2ExeItem;

  @NonNull
  public final TextView tvCon2PublishDate;

  @NonNull
  public final TextView tvCon2TongzhiWenshuId;

  @NonNull
  public final TextView tvCon2UnfreezeDate;

  /**
   * The tvCon3 group has 12 TextViews: the shared nine plus ContinueLimit, LimitStart and
   * LimitEnd. It matches tvCon1 except that ContinueLimit takes the place of LimitTime.
   */
  @NonNull
  public final TextView tvCon3BexeCardNo;

  @NonNull
  public final TextView tvCon3BexeCardType;

  @NonNull
  public final TextView tvCon3BexePerson;

  @NonNull
  public final TextView tvCon3BexeStock;

  @NonNull
  public final TextView tvCon3CaidingWenshuId;

  @NonNull
  public final TextView tvCon3ContinueLimit;

  @NonNull
  public final TextView tvCon3ExeCourt;

  @NonNull
  public final TextView tvCon3ExeItem;

  @NonNull
  public final TextView tvCon3LimitEnd;

  @NonNull
  public final TextView tvCon3LimitStart;

  @NonNull
  public final TextView tvCon3PublishDate;

  @NonNull
  public final TextView tvCon3TongzhiWenshuId;

  /**
   * The remaining nine TextViews belong to no numbered group. Together with tvAmount and
   * tvBexePerson above, they complete the 49 views that bind looks up.
   */
  @NonNull
  public final TextView tvContinueFreezeInfo;

  @NonNull
  public final TextView tvExeNo;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvFailTime;

  @NonNull
  public final TextView tvFreezeInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnfreezeInfo;

  /**
   * Private, so an instance can only come from bind, directly or via inflate, which has already
   * checked every argument for null. The constructor itself does no checks and only stores the 50
   * references.
   */
  private ActivityStockFreezeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContinueFreezeInfo, @NonNull LinearLayout llFreezeInfo,
      @NonNull LinearLayout llUnfreezeInfo, @NonNull TextView tvAmount,
      @NonNull TextView tvBexePerson, @NonNull TextView tvCon1BexeCardNo,
      @NonNull TextView tvCon1BexeCardType, @NonNull TextView tvCon1BexePerson,
      @NonNull TextView tvCon1BexeStock, @NonNull TextView tvCon1CaidingWenshuId,
      @NonNull TextView tvCon1ExeCourt, @NonNull TextView tvCon1ExeItem,
      @NonNull TextView tvCon1LimitEnd, @NonNull TextView tvCon1LimitStart,
      @NonNull TextView tvCon1LimitTime, @NonNull TextView tvCon1PublishDate,
      @NonNull TextView tvCon1TongzhiWenshuId, @NonNull TextView tvCon2BexeCardNo,
      @NonNull TextView tvCon2BexeCardType, @NonNull TextView tvCon2BexePerson,
      @NonNull TextView tvCon2BexeStock, @NonNull TextView tvCon2CaidingWenshuId,
      @NonNull TextView tvCon2ExeCourt, @NonNull TextView tvCon2ExeItem,
      @NonNull TextView tvCon2PublishDate, @NonNull TextView tvCon2TongzhiWenshuId,
      @NonNull TextView tvCon2UnfreezeDate, @NonNull TextView tvCon3BexeCardNo,
      @NonNull TextView tvCon3BexeCardType, @NonNull TextView tvCon3BexePerson,
      @NonNull TextView tvCon3BexeStock, @NonNull TextView tvCon3CaidingWenshuId,
      @NonNull TextView tvCon3ContinueLimit, @NonNull TextView tvCon3ExeCourt,
      @NonNull TextView tvCon3ExeItem, @NonNull TextView tvCon3LimitEnd,
      @NonNull TextView tvCon3LimitStart, @NonNull TextView tvCon3PublishDate,
      @NonNull TextView tvCon3TongzhiWenshuId, @NonNull TextView tvContinueFreezeInfo,
      @NonNull TextView tvExeNo, @NonNull TextView tvFailReason, @NonNull TextView tvFailTime,
      @NonNull TextView tvFreezeInfo, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUnfreezeInfo) {
    // Plain assignments of final fields. A view added to the class needs a field, a parameter
    // here, an assignment here and a lookup plus argument in bind; a final field left unassigned
    // stops the class from compiling.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContinueFreezeInfo = llContinueFreezeInfo;
    this.llFreezeInfo = llFreezeInfo;
    this.llUnfreezeInfo = llUnfreezeInfo;
    this.tvAmount = tvAmount;
    this.tvBexePerson = tvBexePerson;
    this.tvCon1BexeCardNo = tvCon1BexeCardNo;
    this.tvCon1BexeCardType = tvCon1BexeCardType;
    this.tvCon1BexePerson = tvCon1BexePerson;
    this.tvCon1BexeStock = tvCon1BexeStock;
    this.tvCon1CaidingWenshuId = tvCon1CaidingWenshuId;
    this.tvCon1ExeCourt = tvCon1ExeCourt;
    this.tvCon1ExeItem = tvCon1ExeItem;
    this.tvCon1LimitEnd = tvCon1LimitEnd;
    this.tvCon1LimitStart = tvCon1LimitStart;
    this.tvCon1LimitTime = tvCon1LimitTime;
    this.tvCon1PublishDate = tvCon1PublishDate;
    this.tvCon1TongzhiWenshuId = tvCon1TongzhiWenshuId;
    this.tvCon2BexeCardNo = tvCon2BexeCardNo;
    this.tvCon2BexeCardType = tvCon2BexeCardType;
    this.tvCon2BexePerson = tvCon2BexePerson;
    this.tvCon2BexeStock = tvCon2BexeStock;
    this.tvCon2CaidingWenshuId = tvCon2CaidingWenshuId;
    this.tvCon2ExeCourt = tvCon2ExeCourt;
    this.tvCon2ExeItem = tvCon2ExeItem;
    this.tvCon2PublishDate = tvCon2PublishDate;
    this.tvCon2TongzhiWenshuId = tvCon2TongzhiWenshuId;
    this.tvCon2UnfreezeDate = tvCon2UnfreezeDate;
    this.tvCon3BexeCardNo = tvCon3BexeCardNo;
    this.tvCon3BexeCardType = tvCon3BexeCardType;
    this.tvCon3BexePerson = tvCon3BexePerson;
    this.tvCon3BexeStock = tvCon3BexeStock;
    this.tvCon3CaidingWenshuId = tvCon3CaidingWenshuId;
    this.tvCon3ContinueLimit = tvCon3ContinueLimit;
    this.tvCon3ExeCourt = tvCon3ExeCourt;
    this.tvCon3ExeItem = tvCon3ExeItem;
    this.tvCon3LimitEnd = tvCon3LimitEnd;
    this.tvCon3LimitStart = tvCon3LimitStart;
    this.tvCon3PublishDate = tvCon3PublishDate;
    this.tvCon3TongzhiWenshuId = tvCon3TongzhiWenshuId;
    this.tvContinueFreezeInfo = tvContinueFreezeInfo;
    this.tvExeNo = tvExeNo;
    this.tvFailReason = tvFailReason;
    this.tvFailTime = tvFailTime;
    this.tvFreezeInfo = tvFreezeInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnfreezeInfo = tvUnfreezeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself. After inflate(inflater) it has no parent yet, so it can be
    // handed to Activity.setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityStockFreezeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    // attachToParent false keeps the null parent from ever being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockFreezeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind would search and cast the wrong view. The parent is
    // still passed so that the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_stock_freeze_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding exists. The root is added after inflation, as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so when attachToParent is true a missing view is reported only
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStockFreezeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A labelled block instead of a loop or helper. Each break jumps past the block with id still
    // holding the failed lookup, while a full pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups run in this fixed order. If both tv_amount and tv_status are absent, tv_amount
      // fails first and only it is named. findViewById searches rootView and all of its
      // descendants, so views nested inside the LinearLayout containers are still found.
      id = R.id.iv_back;
      // Each cast assumes the view under that id has the stated type. A view of another class
      // under the same id gives a ClassCastException here rather than the missing-view message.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_continue_freeze_info;
      LinearLayout llContinueFreezeInfo = (LinearLayout) rootView.findViewById(id);
      if (llContinueFreezeInfo == null) {
        break missingId;
      }

      id = R.id.ll_freeze_info;
      LinearLayout llFreezeInfo = (LinearLayout) rootView.findViewById(id);
      if (llFreezeInfo == null) {
        break missingId;
      }

      id = R.id.ll_unfreeze_info;
      LinearLayout llUnfreezeInfo = (LinearLayout) rootView.findViewById(id);
      if (llUnfreezeInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bexe_person;
      TextView tvBexePerson = (TextView) rootView.findViewById(id);
      if (tvBexePerson == null) {
        break missingId;
      }

      // The id ends in a capital N (tv_con1_bexe_card_No), as do the con2 and con3 versions. The
      // layout must spell it exactly this way or this lookup fails.
      id = R.id.tv_con1_bexe_card_No;
      TextView tvCon1BexeCardNo = (TextView) rootView.findViewById(id);
      if (tvCon1BexeCardNo == null) {
        break missingId;
      }

      id = R.id.tv_con1_bexe_card_type;
      TextView tvCon1BexeCardType = (TextView) rootView.findViewById(id);
      if (tvCon1BexeCardType == null) {
        break missingId;
      }

      id = R.id.tv_con1_bexe_person;
      TextView tvCon1BexePerson = (TextView) rootView.findViewById(id);
      if (tvCon1BexePerson == null) {
        break missingId;
      }

      id = R.id.tv_con1_bexe_stock;
      TextView tvCon1BexeStock = (TextView) rootView.findViewById(id);
      if (tvCon1BexeStock == null) {
        break missingId;
      }

      id = R.id.tv_con1_caiding_wenshuId;
      TextView tvCon1CaidingWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon1CaidingWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_con1_exe_court;
      TextView tvCon1ExeCourt = (TextView) rootView.findViewById(id);
      if (tvCon1ExeCourt == null) {
        break missingId;
      }

      id = R.id.tv_con1_exe_item;
      TextView tvCon1ExeItem = (TextView) rootView.findViewById(id);
      if (tvCon1ExeItem == null) {
        break missingId;
      }

      id = R.id.tv_con1_limit_end;
      TextView tvCon1LimitEnd = (TextView) rootView.findViewById(id);
      if (tvCon1LimitEnd == null) {
        break missingId;
      }

      id = R.id.tv_con1_limit_start;
      TextView tvCon1LimitStart = (TextView) rootView.findViewById(id);
      if (tvCon1LimitStart == null) {
        break missingId;
      }

      id = R.id.tv_con1_limit_time;
      TextView tvCon1LimitTime = (TextView) rootView.findViewById(id);
      if (tvCon1LimitTime == null) {
        break missingId;
      }

      id = R.id.tv_con1_publish_date;
      TextView tvCon1PublishDate = (TextView) rootView.findViewById(id);
      if (tvCon1PublishDate == null) {
        break missingId;
      }

      id = R.id.tv_con1_tongzhi_wenshuId;
      TextView tvCon1TongzhiWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon1TongzhiWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_con2_bexe_card_No;
      TextView tvCon2BexeCardNo = (TextView) rootView.findViewById(id);
      if (tvCon2BexeCardNo == null) {
        break missingId;
      }

      id = R.id.tv_con2_bexe_card_type;
      TextView tvCon2BexeCardType = (TextView) rootView.findViewById(id);
      if (tvCon2BexeCardType == null) {
        break missingId;
      }

      id = R.id.tv_con2_bexe_person;
      TextView tvCon2BexePerson = (TextView) rootView.findViewById(id);
      if (tvCon2BexePerson == null) {
        break missingId;
      }

      id = R.id.tv_con2_bexe_stock;
      TextView tvCon2BexeStock = (TextView) rootView.findViewById(id);
      if (tvCon2BexeStock == null) {
        break missingId;
      }

      id = R.id.tv_con2_caiding_wenshuId;
      TextView tvCon2CaidingWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon2CaidingWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_con2_exe_court;
      TextView tvCon2ExeCourt = (TextView) rootView.findViewById(id);
      if (tvCon2ExeCourt == null) {
        break missingId;
      }

      id = R.id.tv_con2_exe_item;
      TextView tvCon2ExeItem = (TextView) rootView.findViewById(id);
      if (tvCon2ExeItem == null) {
        break missingId;
      }

      id = R.id.tv_con2_publish_date;
      TextView tvCon2PublishDate = (TextView) rootView.findViewById(id);
      if (tvCon2PublishDate == null) {
        break missingId;
      }

      id = R.id.tv_con2_tongzhi_wenshuId;
      TextView tvCon2TongzhiWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon2TongzhiWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_con2_unfreeze_date;
      TextView tvCon2UnfreezeDate = (TextView) rootView.findViewById(id);
      if (tvCon2UnfreezeDate == null) {
        break missingId;
      }

      id = R.id.tv_con3_bexe_card_No;
      TextView tvCon3BexeCardNo = (TextView) rootView.findViewById(id);
      if (tvCon3BexeCardNo == null) {
        break missingId;
      }

      id = R.id.tv_con3_bexe_card_type;
      TextView tvCon3BexeCardType = (TextView) rootView.findViewById(id);
      if (tvCon3BexeCardType == null) {
        break missingId;
      }

      id = R.id.tv_con3_bexe_person;
      TextView tvCon3BexePerson = (TextView) rootView.findViewById(id);
      if (tvCon3BexePerson == null) {
        break missingId;
      }

      id = R.id.tv_con3_bexe_stock;
      TextView tvCon3BexeStock = (TextView) rootView.findViewById(id);
      if (tvCon3BexeStock == null) {
        break missingId;
      }

      id = R.id.tv_con3_caiding_wenshuId;
      TextView tvCon3CaidingWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon3CaidingWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_con3_continue_limit;
      TextView tvCon3ContinueLimit = (TextView) rootView.findViewById(id);
      if (tvCon3ContinueLimit == null) {
        break missingId;
      }

      id = R.id.tv_con3_exe_court;
      TextView tvCon3ExeCourt = (TextView) rootView.findViewById(id);
      if (tvCon3ExeCourt == null) {
        break missingId;
      }

      id = R.id.tv_con3_exe_item;
      TextView tvCon3ExeItem = (TextView) rootView.findViewById(id);
      if (tvCon3ExeItem == null) {
        break missingId;
      }

      id = R.id.tv_con3_limit_end;
      TextView tvCon3LimitEnd = (TextView) rootView.findViewById(id);
      if (tvCon3LimitEnd == null) {
        break missingId;
      }

      id = R.id.tv_con3_limit_start;
      TextView tvCon3LimitStart = (TextView) rootView.findViewById(id);
      if (tvCon3LimitStart == null) {
        break missingId;
      }

      id = R.id.tv_con3_publish_date;
      TextView tvCon3PublishDate = (TextView) rootView.findViewById(id);
      if (tvCon3PublishDate == null) {
        break missingId;
      }

      id = R.id.tv_con3_tongzhi_wenshuId;
      TextView tvCon3TongzhiWenshuId = (TextView) rootView.findViewById(id);
      if (tvCon3TongzhiWenshuId == null) {
        break missingId;
      }

      id = R.id.tv_continue_freeze_info;
      TextView tvContinueFreezeInfo = (TextView) rootView.findViewById(id);
      if (tvContinueFreezeInfo == null) {
        break missingId;
      }

      id = R.id.tv_exe_no;
      TextView tvExeNo = (TextView) rootView.findViewById(id);
      if (tvExeNo == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_fail_time;
      TextView tvFailTime = (TextView) rootView.findViewById(id);
      if (tvFailTime == null) {
        break missingId;
      }

      id = R.id.tv_freeze_info;
      TextView tvFreezeInfo = (TextView) rootView.findViewById(id);
      if (tvFreezeInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unfreeze_info;
      TextView tvUnfreezeInfo = (TextView) rootView.findViewById(id);
      if (tvUnfreezeInfo == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The root is cast to LinearLayout last, so a
      // root of another type passes every lookup and then fails with a ClassCastException.
      return new ActivityStockFreezeDetailBinding((LinearLayout) rootView, ivBack,
          llContinueFreezeInfo, llFreezeInfo, llUnfreezeInfo, tvAmount, tvBexePerson,
          tvCon1BexeCardNo, tvCon1BexeCardType, tvCon1BexePerson, tvCon1BexeStock,
          tvCon1CaidingWenshuId, tvCon1ExeCourt, tvCon1ExeItem, tvCon1LimitEnd, tvCon1LimitStart,
          tvCon1LimitTime, tvCon1PublishDate, tvCon1TongzhiWenshuId, tvCon2BexeCardNo,
          tvCon2BexeCardType, tvCon2BexePerson, tvCon2BexeStock, tvCon2CaidingWenshuId,
          tvCon2ExeCourt, tvCon2ExeItem, tvCon2PublishDate, tvCon2TongzhiWenshuId, tvCon2UnfreezeDate,
          tvCon3BexeCardNo, tvCon3BexeCardType, tvCon3BexePerson, tvCon3BexeStock,
          tvCon3CaidingWenshuId, tvCon3ContinueLimit, tvCon3ExeCourt, tvCon3ExeItem, tvCon3LimitEnd,
          tvCon3LimitStart, tvCon3PublishDate, tvCon3TongzhiWenshuId, tvContinueFreezeInfo, tvExeNo,
          tvFailReason, tvFailTime, tvFreezeInfo, tvStatus, tvTitle, tvType, tvUnfreezeInfo);
    }
    // getResourceName turns the numeric id into its package:type/name text. A missing tv_amount is
    // therefore reported by a name ending in id/tv_amount, not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException, which both
    // inflate methods pass on uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
