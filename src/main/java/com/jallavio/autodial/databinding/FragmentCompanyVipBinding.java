/*
 * Binds the fragment_company_vip layout, whose root is a RelativeLayout, to twenty-three child
 * views: buttons, image views, linear and relative layouts and text views. inflate creates the
 * tree and always finishes in bind. bind checks each id in a fixed order and builds the binding
 * only after every view is present. Every reference is final and set once by the private
 * constructor, so the fields never need null checks.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentCompanyVipBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to RelativeLayout. getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields are public and final, so callers read views directly and nothing can reassign
     * them after bind.
     */
    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnShareCode;

    @NonNull
    public final ImageView ivHeadimg;

    @NonNull
    public final ImageView ivVipAdd;

    @NonNull
    public final ImageView ivVipSub;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llCouponText;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llVipAgreement;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * rlVipPriceNormal5, 10, 20, 30 and 500 are five separate fields, each bound to its own id. No
     * list groups them, so code that treats them alike has to touch each one.
     */
    @NonNull
    public final RelativeLayout rlVipPriceNormal10;

    @NonNull
    public final RelativeLayout rlVipPriceNormal20;

    @NonNull
    public final RelativeLayout rlVipPriceNormal30;

    @NonNull
    public final RelativeLayout rlVipPriceNormal5;

    @NonNull
    public final RelativeLayout rlVipPriceNormal500;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvVipAgreement;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final TextView tvVipNum;

    /**
     * The parameter order here must match the argument order in bind's return statement. Many
     * neighbouring parameters share a type, so swapping two would still compile but bind the wrong
     * views.
     */
    private FragmentCompanyVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
            @NonNull Button btnShareCode, @NonNull ImageView ivHeadimg, @NonNull ImageView ivVipAdd,
            @NonNull ImageView ivVipSub, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponText,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llVipAgreement, @NonNull RelativeLayout rlPay,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVipPriceNormal10,
            @NonNull RelativeLayout rlVipPriceNormal20, @NonNull RelativeLayout rlVipPriceNormal30,
            @NonNull RelativeLayout rlVipPriceNormal5, @NonNull RelativeLayout rlVipPriceNormal500,
            @NonNull TextView tvCouponCode, @NonNull TextView tvCouponMoney, @NonNull TextView tvMoney,
            @NonNull TextView tvVipAgreement, @NonNull TextView tvVipDesc, @NonNull TextView tvVipName,
            @NonNull TextView tvVipNum) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.btnShareCode = btnShareCode;
        this.ivHeadimg = ivHeadimg;
        this.ivVipAdd = ivVipAdd;
        this.ivVipSub = ivVipSub;
        this.llCoupon = llCoupon;
        this.llCouponText = llCouponText;
        this.llPrice = llPrice;
        this.llVipAgreement = llVipAgreement;
        this.rlPay = rlPay;
        this.rlTitle = rlTitle;
        this.rlVipPriceNormal10 = rlVipPriceNormal10;
        this.rlVipPriceNormal20 = rlVipPriceNormal20;
        this.rlVipPriceNormal30 = rlVipPriceNormal30;
        this.rlVipPriceNormal5 = rlVipPriceNormal5;
        this.rlVipPriceNormal500 = rlVipPriceNormal500;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponMoney = tvCouponMoney;
        this.tvMoney = tvMoney;
        this.tvVipAgreement = tvVipAgreement;
        this.tvVipDesc = tvVipDesc;
        this.tvVipName = tvVipName;
        this.tvVipNum = tvVipNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, the same instance that contains all the child views
        // held below.
        return rootView;
    }

    @NonNull
    public static FragmentCompanyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root is not attached, and its layout_ attributes are not applied
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root and not parent. When
        // attachToParent is true, the root is added as the last child of parent, which must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_company_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyVipBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows one pattern: store the id, search the tree, break out on
        // null. Leaving the block by break skips the return and lands on the error path, with id
        // naming the failed view.
        missingId: {
            id = R.id.btn_pay;
            // The variable's declared type fixes the cast that findViewById performs. A view of
            // another class under btn_pay throws ClassCastException here instead of the
            // missing-view error.
            Button btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.btn_share_code;
            Button btnShareCode = rootView.findViewById(id);
            if (btnShareCode == null) {
                break missingId;
            }
            id = R.id.iv_headimg;
            ImageView ivHeadimg = rootView.findViewById(id);
            if (ivHeadimg == null) {
                break missingId;
            }
            id = R.id.iv_vip_add;
            ImageView ivVipAdd = rootView.findViewById(id);
            if (ivVipAdd == null) {
                break missingId;
            }
            id = R.id.iv_vip_sub;
            ImageView ivVipSub = rootView.findViewById(id);
            if (ivVipSub == null) {
                break missingId;
            }
            id = R.id.ll_coupon;
            LinearLayout llCoupon = rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }
            id = R.id.ll_coupon_text;
            LinearLayout llCouponText = rootView.findViewById(id);
            if (llCouponText == null) {
                break missingId;
            }
            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }
            id = R.id.ll_vip_agreement;
            LinearLayout llVipAgreement = rootView.findViewById(id);
            if (llVipAgreement == null) {
                break missingId;
            }
            id = R.id.rl_pay;
            RelativeLayout rlPay = rootView.findViewById(id);
            if (rlPay == null) {
                break missingId;
            }
            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            // The price options are searched in the order 10, 20, 30, 5, 500. This order only
            // decides which id is reported when several are absent.
            id = R.id.rl_vip_price_normal_10;
            RelativeLayout rlVipPriceNormal10 = rootView.findViewById(id);
            if (rlVipPriceNormal10 == null) {
                break missingId;
            }
            id = R.id.rl_vip_price_normal_20;
            RelativeLayout rlVipPriceNormal20 = rootView.findViewById(id);
            if (rlVipPriceNormal20 == null) {
                break missingId;
            }
            id = R.id.rl_vip_price_normal_30;
            RelativeLayout rlVipPriceNormal30 = rootView.findViewById(id);
            if (rlVipPriceNormal30 == null) {
                break missingId;
            }
            id = R.id.rl_vip_price_normal_5;
            RelativeLayout rlVipPriceNormal5 = rootView.findViewById(id);
            if (rlVipPriceNormal5 == null) {
                break missingId;
            }
            id = R.id.rl_vip_price_normal_500;
            RelativeLayout rlVipPriceNormal500 = rootView.findViewById(id);
            if (rlVipPriceNormal500 == null) {
                break missingId;
            }
            id = R.id.tv_coupon_code;
            TextView tvCouponCode = rootView.findViewById(id);
            if (tvCouponCode == null) {
                break missingId;
            }
            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = rootView.findViewById(id);
            if (tvCouponMoney == null) {
                break missingId;
            }
            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }
            id = R.id.tv_vip_agreement;
            TextView tvVipAgreement = rootView.findViewById(id);
            if (tvVipAgreement == null) {
                break missingId;
            }
            id = R.id.tv_vip_desc;
            TextView tvVipDesc = rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }
            id = R.id.tv_vip_name;
            TextView tvVipName = rootView.findViewById(id);
            if (tvVipName == null) {
                break missingId;
            }
            id = R.id.tv_vip_num;
            TextView tvVipNum = rootView.findViewById(id);
            if (tvVipNum == null) {
                break missingId;
            }

            // All twenty-three lookups passed. The arguments follow the constructor's parameter
            // order, and the cast requires a RelativeLayout root.
            return new FragmentCompanyVipBinding((RelativeLayout) rootView, btnPay, btnShareCode, ivHeadimg,
                    ivVipAdd, ivVipSub, llCoupon, llCouponText, llPrice, llVipAgreement, rlPay, rlTitle,
                    rlVipPriceNormal10, rlVipPriceNormal20, rlVipPriceNormal30, rlVipPriceNormal5,
                    rlVipPriceNormal500, tvCouponCode, tvCouponMoney, tvMoney, tvVipAgreement, tvVipDesc, tvVipName,
                    tvVipNum);
        }
        // Example: a layout lacking both ll_price and tv_money reports ll_price, because ll_price
        // is searched first and the break stops the remaining lookups. getResourceName gives its
        // package:id/ll_price name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown although no null was dereferenced, so callers that
        // catch it find the id only in the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
