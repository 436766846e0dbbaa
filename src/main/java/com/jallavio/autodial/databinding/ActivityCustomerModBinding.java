/*
 * Wraps the views of the customer edit layout in one object, so callers reach each text input,
 * star image, radio choice, label and the comment list through typed final fields instead of
 * separate lookups. A caller gets an instance either from one of the two inflate methods, which
 * both end in bind, or by passing an already inflated view tree straight to bind. bind looks up
 * every required id in a fixed order and passes all found views to the private constructor. If any
 * id is absent, it throws an exception that names the first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

/**
 * All fields are final and set once in the constructor, so each newly inflated view tree needs its
 * own binding; an old binding keeps pointing at the views it was built from.
 */
public final class ActivityCustomerModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTargetProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llDealMoney;

  @NonNull
  public final RadioButton radiobuttonDealDone;

  @NonNull
  public final RadioButton radiobuttonNotDealDone;

  @NonNull
  public final RadioGroup radiogroupDealDone;

  @NonNull
  public final RecyclerView recyclerviewComments;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneRecord;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null by the time
   * a caller sees it.
   */
  private ActivityCustomerModBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull EditText etComment, @NonNull EditText etCompany,
      @NonNull EditText etExtra, @NonNull EditText etName, @NonNull EditText etTargetProduct,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llDealMoney,
      @NonNull RadioButton radiobuttonDealDone, @NonNull RadioButton radiobuttonNotDealDone,
      @NonNull RadioGroup radiogroupDealDone, @NonNull RecyclerView recyclerviewComments,
      @NonNull TextView tvDealMoney, @NonNull TextView tvPhone, @NonNull TextView tvPhoneRecord,
      @NonNull TextView tvQuality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etComment = etComment;
    this.etCompany = etCompany;
    this.etExtra = etExtra;
    this.etName = etName;
    this.etTargetProduct = etTargetProduct;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llDealMoney = llDealMoney;
    this.radiobuttonDealDone = radiobuttonDealDone;
    this.radiobuttonNotDealDone = radiobuttonNotDealDone;
    this.radiogroupDealDone = radiogroupDealDone;
    this.recyclerviewComments = recyclerviewComments;
    this.tvDealMoney = tvDealMoney;
    this.tvPhone = tvPhone;
    this.tvPhoneRecord = tvPhoneRecord;
    this.tvQuality = tvQuality;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind was given, which contains every other bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until some caller
   * adds it to one.
   */
  @NonNull
  public static ActivityCustomerModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach set to false, so parent only supplies layout
   * parameters for the root, and the inflater returns the root rather than the parent. The root is
   * then added by hand when attachToParent is true, and in that case parent must not be null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityCustomerModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes the same required-view checks
    // as one handed to bind directly.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order the fields are declared, and
   * stops at the first one not found. findViewById searches rootView and all of its descendants.
   * If the view with an id has a different class than the local variable, the assignment throws
   * ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityCustomerModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block and skips the return, so control
    // reaches the error lines only while id still holds the lookup that failed. For example, if
    // btn_save is found but et_address is not, the block is left with id equal to R.id.et_address.
    // The message then names et_address, even when views checked later are missing too.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_extra;
      EditText etExtra = rootView.findViewById(id);
      if (etExtra == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_target_product;
      EditText etTargetProduct = rootView.findViewById(id);
      if (etTargetProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_deal_money;
      LinearLayout llDealMoney = rootView.findViewById(id);
      if (llDealMoney == null) {
        break missingId;
      }

      id = R.id.radiobutton_deal_done;
      RadioButton radiobuttonDealDone = rootView.findViewById(id);
      if (radiobuttonDealDone == null) {
        break missingId;
      }

      id = R.id.radiobutton_not_deal_done;
      RadioButton radiobuttonNotDealDone = rootView.findViewById(id);
      if (radiobuttonNotDealDone == null) {
        break missingId;
      }

      id = R.id.radiogroup_deal_done;
      RadioGroup radiogroupDealDone = rootView.findViewById(id);
      if (radiogroupDealDone == null) {
        break missingId;
      }

      id = R.id.recyclerview_comments;
      RecyclerView recyclerviewComments = rootView.findViewById(id);
      if (recyclerviewComments == null) {
        break missingId;
      }

      id = R.id.tv_deal_money;
      TextView tvDealMoney = rootView.findViewById(id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_record;
      TextView tvPhoneRecord = rootView.findViewById(id);
      if (tvPhoneRecord == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast of rootView comes after the lookups,
      // so a root that is not a LinearLayout throws ClassCastException only once every child has
      // been found.
      return new ActivityCustomerModBinding((LinearLayout) rootView, btnSave, etAddress, etComment,
          etCompany, etExtra, etName, etTargetProduct, ivBack, ivMenu, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, llDealMoney, radiobuttonDealDone, radiobuttonNotDealDone,
          radiogroupDealDone, recyclerviewComments, tvDealMoney, tvPhone, tvPhoneRecord, tvQuality,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails when it is bound, rather than later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
