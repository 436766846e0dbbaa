/*
 * Binds the views of the activity_customer_detail layout to typed fields: three buttons, a back
 * image, five star images, a list and five text labels. Either inflate overload creates the tree
 * from that layout and passes its root to bind. bind finds all 15 required views by id in a fixed
 * order, casts the root to LinearLayout and builds the binding through the private constructor. A
 * missing id stops binding with a NullPointerException that carries the id's resource name. Fields
 * are final and set once, so the binding reflects the tree it was built from.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are separate non-null fields; this class attaches no click handling to any
   * of them.
   */
  @NonNull
  public final Button btnAddContact;

  @NonNull
  public final Button btnAddWechat;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * A bare RecyclerView; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerviewComments;

  @NonNull
  public final TextView tvMod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the constructor call in bind; the five ImageView stars and five
   * TextViews are interchangeable to the compiler, so a reordering would go unnoticed at build
   * time.
   */
  private ActivityCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddContact, @NonNull Button btnAddWechat, @NonNull Button btnDelete,
      @NonNull ImageView ivBack, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull RecyclerView recyclerviewComments, @NonNull TextView tvMod, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnAddWechat = btnAddWechat;
    this.btnDelete = btnDelete;
    this.ivBack = ivBack;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.recyclerviewComments = recyclerviewComments;
    this.tvMod = tvMod;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneRecord = tvPhoneRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the inflated root as the return value;
    // inflating with true would return parent instead. A null parent, as the one-argument overload
    // passes, inflates a detached tree with no parent layout parameters.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pairing them must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_contact;
      Button btnAddContact = rootView.findViewById(id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_add_wechat;
      Button btnAddWechat = rootView.findViewById(id);
      if (btnAddWechat == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // iv_back, the star ids, recyclerview_comments and tv_title are the same R.id constants used
      // by the customer-add layout; lookup stays within rootView, so the two bindings never share
      // views.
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

      id = R.id.recyclerview_comments;
      RecyclerView recyclerviewComments = rootView.findViewById(id);
      if (recyclerviewComments == null) {
        break missingId;
      }

      id = R.id.tv_mod;
      TextView tvMod = rootView.findViewById(id);
      if (tvMod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after every
      // lookup has succeeded.
      return new ActivityCustomerDetailBinding((LinearLayout) rootView, btnAddContact, btnAddWechat,
          btnDelete, ivBack, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, recyclerviewComments,
          tvMod, tvName, tvPhone, tvPhoneRecord, tvTitle);
    }
    // id holds the first failed lookup, for example tv_phone when the buttons, images and list
    // were found but tv_phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
