/*
 * Member center for a logged-in user: it shows the avatar and name, then either the current
 * membership or a purchase form. Members get the purchase sections hidden and their info fetched
 * through fetchUserVipInfo. Others pick one of three price tiers and a quantity, and updatePrice
 * multiplies them, takes off any share-code discount and shows the total. Pay, share code,
 * agreement and back buttons each use their own listener that receives this activity, and onCreate
 * ends by clicking the base tier so a price is shown at once.
 */
package com.jallavio.autodial.ui;

import app.common.core.util.StringUtil;
import app.dial.ui.helper.LoginUtil;
import app.dial.ui.listener.AgreementClickListener;
import app.dial.ui.listener.PayClickListener;
import app.dial.ui.listener.ShareCodeClickListener;
import app.dial.ui.listener.VipBackClickListener;
import app.dial.ui.listener.VipInfoCallback;
import app.kit.base.dialog.ProgressDialog;
import app.kit.base.util.ToastUtil;
import app.kit.user.UserSession;
import app.kit.user.stat.event.LogUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.image.ImageUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.ShareCodeDO;

import java.math.BigDecimal;

/**
 * 会员中心页面
 */
public class VipCompanyCenterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Marks "no tier chosen" in unitPrice; updatePrice refuses to compute while unitPrice equals
     * it.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Entry point that requires a session; the user getters in onCreate depend on that login.
     */
    public static void launch(Context context) {
        if (!UserSession.isLogin()) {
            LoginUtil.goLogin(context,null);
            return;
        }
        StringUtil.startActivity(context, VipCompanyCenterActivity.class);
    }

    public VipCompanyCenterActivity activity;
    public ProgressDialog presenter;
    /**
     * Never assigned in this class; once set, updatePrice takes share_percent of the total off as
     * a discount.
     */
    public ShareCodeDO shareCode;

    public ImageView avatarView;
    public TextView titleView;
    public TextView nameView;
    public TextView descView;
    public View payLayout;
    public View priceLayout;
    public View couponLayout;
    public View agreementLayout;

    public View basePriceLayout;
    public View normalPriceLayout;
    public View advancePriceLayout;

    public TextView vipNumView;
    public View addButton;
    public View subButton;

    /**
     * Stays -1 until updatePrice first runs, then holds the total after any discount.
     */
    public double price = -1;
    public double unitPrice = DEFAULT_INT;

    public TextView moneyView;
    public View payButton;

    public View couponTextLayout;
    public TextView couponCodeView;
    public TextView couponMoneyView;
    public View shareCodeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_company);
        ToastUtil.register(this);
        this.activity = this;
        this.presenter = new ProgressDialog(this);

        findViewById(R.id.iv_back).setOnClickListener(new VipBackClickListener(this));

        this.titleView = findViewById(R.id.tv_title);
        this.avatarView = findViewById(R.id.iv_headimg);
        this.nameView = findViewById(R.id.tv_vip_name);
        this.descView = findViewById(R.id.tv_vip_desc);

        // A missing avatar URL leaves the image view at its layout default.
        String headimg = UserSession.getUser().getHeadimg();
        if (!TextUtils.isEmpty(headimg)) {
            ImageUtil.getInst().loadImage(this, headimg, avatarView);
        }

        // name
        String name = UserSession.getUser().getNickname();
        // Falls back to the phone number when the nickname is empty or null.
        if (TextUtils.isEmpty(name)) {
            name = UserSession.getUser().getPhone();
        }
        nameView.setText(name);

        this.payLayout = findViewById(R.id.rl_pay);
        this.priceLayout = findViewById(R.id.ll_price);
        this.couponLayout = findViewById(R.id.ll_coupon);
        this.agreementLayout = findViewById(R.id.ll_vip_agreement);

        this.basePriceLayout = findViewById(R.id.rl_vip_price_base);
        basePriceLayout.setOnClickListener(this);
        this.normalPriceLayout = findViewById(R.id.rl_vip_price_normal);
        normalPriceLayout.setOnClickListener(this);
        this.advancePriceLayout = findViewById(R.id.rl_vip_price_advance);
        advancePriceLayout.setOnClickListener(this);

        this.vipNumView = findViewById(R.id.tv_vip_num);
        this.addButton = findViewById(R.id.iv_vip_add);
        addButton.setOnClickListener(this);
        this.subButton = findViewById(R.id.iv_vip_sub);
        subButton.setOnClickListener(this);

        this.moneyView = findViewById(R.id.tv_money);
        this.payButton = findViewById(R.id.btn_pay);
        payButton.setOnClickListener(new PayClickListener(this));

        // Members see none of the pay, price, coupon or agreement sections, and their details
        // arrive later through VipInfoCallback.
        if (UserSession.isVip()) {
            titleView.setText("会员中心");
            payLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.GONE);
            int userId = UserSession.getUser().getId();
            StringUtil.getApi(presenter).fetchUserVipInfo(String.valueOf(userId), new VipInfoCallback(this));
        } else {
            titleView.setText("企业会员");
            payLayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.VISIBLE);
            agreementLayout.setVisibility(View.VISIBLE);
            descView.setText("开通会员使用所有功能");
        }

        this.couponTextLayout = findViewById(R.id.ll_coupon_text);
        // Hidden at start; the code here only fills couponMoneyView and never makes this layout
        // visible.
        couponTextLayout.setVisibility(View.GONE);

        this.couponCodeView = findViewById(R.id.tv_coupon_code);
        this.couponMoneyView = findViewById(R.id.tv_coupon_money);
        this.shareCodeButton = findViewById(R.id.btn_share_code);
        shareCodeButton.setOnClickListener(new ShareCodeClickListener(this));

        findViewById(R.id.tv_vip_agreement).setOnClickListener(new AgreementClickListener(this));

        // Simulates a tap on the base tier, so unitPrice becomes 199 and a price shows. This runs
        // for members too, even though their price layout is hidden.
        basePriceLayout.performClick();
        LogUtil.event("打开了企业会员中心");
    }




    /**
     * For example, unitPrice 199 and quantity 5 give 995. With share_percent 0.1 the discount is
     * 99.5, so the screen shows "¥ 895.5".
     */
    public final void updatePrice() {
        if (unitPrice == DEFAULT_INT) {
            ToastUtil.toast("请选择");
            return;
        }
        // vipNumView must always hold integer text, or Integer.parseInt throws
        // NumberFormatException.
        int quantity = Integer.parseInt(vipNumView.getText().toString());
        this.price = unitPrice * quantity;
        LogUtil.event(StringUtil.newBuilder("选择了价格：").append(price).toString());
        if (shareCode != null) {
            double totolPrice = this.price;
            double percent = this.shareCode.share_percent;

            // BigDecimal.valueOf goes through each double's decimal string, so the product is
            // exact before it is turned back into a double.
            BigDecimal bigDecimal1 = BigDecimal.valueOf(totolPrice);
            BigDecimal bigDecimal2 = BigDecimal.valueOf(percent);
            double money = bigDecimal1.multiply(bigDecimal2).doubleValue();

            couponMoneyView.setText(String.valueOf(money));
            // The discount is subtracted in plain double arithmetic.
            this.price = this.price - money;
        }
        // %s prints the double's default string, so a whole amount still shows a decimal part, as
        // in "¥ 995.0".
        moneyView.setText(String.format("¥ %s", price));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_vip_price_advance:
                basePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                normalPriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                advancePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_select);
                this.unitPrice = 2500;
                updatePrice();
                break;
            case R.id.iv_vip_add:
                // Increments have no upper bound, and the new price is recomputed at once.
                int sum = Integer.parseInt(vipNumView.getText().toString()) + 1;
                vipNumView.setText(String.valueOf(sum));
                updatePrice();
                break;
            case R.id.iv_vip_sub:
                int subCount = Integer.parseInt(vipNumView.getText().toString()) - 1;
                // Quantity cannot go below 5: going from 5 to 4 returns early, so the text and
                // price stay unchanged.
                if (subCount < 5) {
                    return;
                }
                vipNumView.setText(String.valueOf(subCount));
                updatePrice();
                break;
            case R.id.rl_vip_price_base:
                basePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_select);
                normalPriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                advancePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                this.unitPrice = 199;
                updatePrice();
                break;
            case R.id.rl_vip_price_normal:
                basePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                normalPriceLayout.setBackgroundResource(R.drawable.bg_vip_price_select);
                advancePriceLayout.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                this.unitPrice = 299;
                updatePrice();
                break;
        }
    }

}
