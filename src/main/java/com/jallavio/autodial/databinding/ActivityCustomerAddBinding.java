/*
 * Binds the views of the activity_customer_add layout to typed fields: text inputs, check boxes, a
 * radio group with its two buttons, five star images, a list and two labels. Inflating builds the
 * tree and hands its root to bind. bind finds each of the 25 required views under that root in a
 * fixed order, casts the root to LinearLayout and passes everything to the private constructor.
 * The first id with no matching view aborts binding with a NullPointerException naming that id.
 * The views are held in final fields and never replaced, so one binding stays tied to one view
 * tree.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityCustomerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkboxAddContact;

  @NonNull
  public final CheckBox checkboxAddWechat;

  @NonNull
  public final CheckBox checkboxDeletePool;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etDealMoney;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTargetProduct;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five star images are kept as separate fields, ivStar1 to ivStar5, with no array or count,
   * so code that walks them must name each one.
   */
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

  /**
   * The two radio buttons and their group are bound independently; nothing in this class ties the
   * group's checked state to either button field.
   */
  @NonNull
  public final RadioButton radiobuttonDealDone;

  @NonNull
  public final RadioButton radiobuttonNotDealDone;

  @NonNull
  public final RadioGroup radiogroupDealDone;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewComments;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, so swapping two of the eight EditText
   * parameters, or two of the stars, would still compile but point fields at the wrong views; the
   * order must match the call in bind.
   */
  private ActivityCustomerAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox checkboxAddContact, @NonNull CheckBox checkboxAddWechat,
      @NonNull CheckBox checkboxDeletePool, @NonNull EditText etAddress, @NonNull EditText etComment,
      @NonNull EditText etCompany, @NonNull EditText etDealMoney, @NonNull EditText etExtra,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etTargetProduct,
      @NonNull ImageView ivBack, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llDealMoney, @NonNull RadioButton radiobuttonDealDone,
      @NonNull RadioButton radiobuttonNotDealDone, @NonNull RadioGroup radiogroupDealDone,
      @NonNull RecyclerView recyclerviewComments, @NonNull TextView tvQuality,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkboxAddContact = checkboxAddContact;
    this.checkboxAddWechat = checkboxAddWechat;
    this.checkboxDeletePool = checkboxDeletePool;
    this.etAddress = etAddress;
    this.etComment = etComment;
    this.etCompany = etCompany;
    this.etDealMoney = etDealMoney;
    this.etExtra = etExtra;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTargetProduct = etTargetProduct;
    this.ivBack = ivBack;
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
    this.tvQuality = tvQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the return value as the inflated root;
    // with true the inflater would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing, the message names only the
      // earliest one, for example btn_save before et_name.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox_add_contact;
      CheckBox checkboxAddContact = rootView.findViewById(id);
      if (checkboxAddContact == null) {
        break missingId;
      }

      id = R.id.checkbox_add_wechat;
      CheckBox checkboxAddWechat = rootView.findViewById(id);
      if (checkboxAddWechat == null) {
        break missingId;
      }

      id = R.id.checkbox_delete_pool;
      CheckBox checkboxDeletePool = rootView.findViewById(id);
      if (checkboxDeletePool == null) {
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

      id = R.id.et_deal_money;
      EditText etDealMoney = rootView.findViewById(id);
      if (etDealMoney == null) {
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

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_target_product;
      EditText etTargetProduct = rootView.findViewById(id);
      if (etTargetProduct == null) {
        break missingId;
      }

      // R.id values are shared by every layout in the app, so iv_back also appears in other
      // bindings; findViewById searches only this root and its descendants, so each binding gets
      // the view from its own tree.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // 25 lookups have succeeded.
      return new ActivityCustomerAddBinding((LinearLayout) rootView, btnSave, checkboxAddContact,
          checkboxAddWechat, checkboxDeletePool, etAddress, etComment, etCompany, etDealMoney,
          etExtra, etName, etPhone, etTargetProduct, ivBack, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, llDealMoney, radiobuttonDealDone, radiobuttonNotDealDone, radiogroupDealDone,
          recyclerviewComments, tvQuality, tvTitle);
    }
    // Runs only after a break, with id still set to the lookup that failed, and turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
