/*
 * Shows the signed-in user's membership page. Non-members pick one of six price tiles, may apply a
 * discount code, and then go to payment; members only see when their membership ends. Tile clicks
 * go through onClick, which records the chosen tier in mPriceDO, isLongVip, vipMonth and vipDay
 * and then calls changePrice. changePrice derives finalMoney from that tier and any mCouponDO, and
 * pay sends finalMoney plus a JSON extra built from the same fields to PayActivity. Server calls
 * go through Api; the shared loading dialog is shown before each request and dismissed in both of
 * its callbacks.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.privevia.user.payment.ui.PayActivity;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CouponDO;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.api.VipExtraDO;
import com.jallavio.autodial.api.VipPriceDO;
import com.jallavio.autodial.ui.CouponDialog;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;

/**
 * Also serves as the click listener for the six price tiles; every other button uses its own
 * anonymous listener.
 */
public class PersonalVipFragment extends Fragment implements View.OnClickListener {

    private ImageView iv_headimg;
    private TextView tv_vip_desc, tv_vip_name;
    private View rl_pay, ll_price, ll_coupon, ll_vip_agreement;
    private LoadingDialog loading;
    /**
     * Six selectable price tiles; onClick gives exactly one of them the selected background.
     */
    private View rl_vip_price_long, rl_vip_price_12_month, rl_vip_price_3_month, rl_vip_price_1_month, rl_vip_price_1_week, rl_vip_price_1_day;
    /**
     * Each tier has a current-price label and a second label, filled by fetchPrice, that usually
     * holds the original price.
     */
    private TextView tv_vip_price_long, tv_vip_unprice_long;
    private TextView tv_vip_price_12_month, tv_vip_unprice_12_month;
    private TextView tv_vip_price_3_month, tv_vip_unprice_3_month;
    private TextView tv_vip_price_1_month, tv_vip_unprice_1_month;
    private TextView tv_vip_price_1_week, tv_vip_unprice_1_week;
    private TextView tv_vip_price_1_day, tv_vip_unprice_1_day;
    private TextView tv_money;
    private View btn_pay;
    private UserVipDO mUserVipDO;
    private VipPriceDO mVipPriceDO;
    /**
     * Amount passed to payment. It is -1 until a tier is chosen, so pay refuses before changePrice
     * has run; afterwards it holds the tier's nowPrice, multiplied by the coupon value when one is
     * applied.
     */
    private double finalMoney = -1;
    /**
     * Price entry of the currently selected tier, taken from mVipPriceDO in onClick; changePrice
     * reads it.
     */
    private VipPriceDO.PriceDO mPriceDO = null;
    /**
     * Tier parameters that pay copies into the VipExtraDO. onClick sets them together with
     * mPriceDO; for example, the 3-month tile gives isLongVip false, vipMonth 3 and vipDay 90.
     */
    private boolean isLongVip;
    private int vipMonth;
    private int vipDay;
    private View ll_coupon_text;
    private TextView tv_coupon_code, tv_coupon_money;
    private View btn_share_code;
    /**
     * Coupon returned by Api.useCoupon. Once set, it is applied in every later changePrice and its
     * code is sent with the payment.
     */
    private CouponDO mCouponDO;
    /**
     * Root view inflated once and kept, so onCreateView hands back the same view if the fragment's
     * view is created again.
     */
    private View frgmentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        if (frgmentView == null) {
            frgmentView = inflater.inflate(R.layout.fragment_personal_vip, container, false);
        }
        return frgmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs on every view creation, so listeners are set again and the price or
        // membership request is issued again each time.
        initView();
    }

    private void initView() {
        // Created before any request so that both branches and the coupon flow can show it.
        loading = new LoadingDialog(getContext());

        iv_headimg = frgmentView.findViewById(R.id.iv_headimg);
        tv_vip_name = frgmentView.findViewById(R.id.tv_vip_name);
        tv_vip_desc = frgmentView.findViewById(R.id.tv_vip_desc);
        // The avatar is loaded only when present; otherwise the layout's default image stays.
        // Below, the name falls back to the phone number when the nickname is empty.
        String avatar = LoginUtil.getUserInfo().getHeadimg();
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.getInst().loadCircleImage(getContext(), avatar, iv_headimg);
        }
        String nickname = LoginUtil.getUserInfo().getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = LoginUtil.getUserInfo().getPhone();
        }
        tv_vip_name.setText(nickname);
        //==多人开通
        frgmentView.findViewById(R.id.rl_vip_price_agent).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Contact details are read each time the tile is clicked and captured as finals
                // for the dialog's button listeners.
                final String salePhone = AppConfigUtil.getSalePhone();
                final String saleWechat = AppConfigUtil.getSaleWechat();
                // Group-pricing dialog. The negative button copies the sales WeChat id to the
                // clipboard, and the positive one opens the dialer prefilled with the sales
                // number.
                new CustomDialog(getContext()).setTitle("多人开通")
                        .setMessage("5个人一起开的价格:  \n150元/人/年 * 5 = 750元 \n\n10个人一起开的价格:  \n120元/人/年 * 10 = 1200元 \n\n20个人一起开的价格:  \n100元/人/年 * 20 = 2000元\n\n多人开通请联系销售")
                        .setNegativeButton("微信联系", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CopyUtil.copy(getContext(), saleWechat);
                                ToastUtil.showCenter("微信号已复制");
                            }
                        }).setPositiveButton("电话联系", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + salePhone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
            }
        });
        rl_pay = frgmentView.findViewById(R.id.rl_pay);
        ll_price = frgmentView.findViewById(R.id.ll_price);
        ll_coupon = frgmentView.findViewById(R.id.ll_coupon);
        ll_vip_agreement = frgmentView.findViewById(R.id.ll_vip_agreement);

        rl_vip_price_long = frgmentView.findViewById(R.id.rl_vip_price_long);
        rl_vip_price_long.setOnClickListener(this);
        tv_vip_price_long = frgmentView.findViewById(R.id.tv_vip_price_long);
        tv_vip_unprice_long = frgmentView.findViewById(R.id.tv_vip_unprice_long);

        rl_vip_price_12_month = frgmentView.findViewById(R.id.rl_vip_price_12_month);
        rl_vip_price_12_month.setOnClickListener(this);
        tv_vip_price_12_month = frgmentView.findViewById(R.id.tv_vip_price_12_month);
        tv_vip_unprice_12_month = frgmentView.findViewById(R.id.tv_vip_unprice_12_month);

        rl_vip_price_3_month = frgmentView.findViewById(R.id.rl_vip_price_3_month);
        rl_vip_price_3_month.setOnClickListener(this);
        tv_vip_price_3_month = frgmentView.findViewById(R.id.tv_vip_price_3_month);
        tv_vip_unprice_3_month = frgmentView.findViewById(R.id.tv_vip_unprice_3_month);

        rl_vip_price_1_month = frgmentView.findViewById(R.id.rl_vip_price_1_month);
        rl_vip_price_1_month.setOnClickListener(this);
        tv_vip_price_1_month = frgmentView.findViewById(R.id.tv_vip_price_1_month);
        tv_vip_unprice_1_month = frgmentView.findViewById(R.id.tv_vip_unprice_1_month);

        rl_vip_price_1_week = frgmentView.findViewById(R.id.rl_vip_price_1_week);
        rl_vip_price_1_week.setOnClickListener(this);
        tv_vip_price_1_week = frgmentView.findViewById(R.id.tv_vip_price_1_week);
        tv_vip_unprice_1_week = frgmentView.findViewById(R.id.tv_vip_unprice_1_week);

        rl_vip_price_1_day = frgmentView.findViewById(R.id.rl_vip_price_1_day);
        rl_vip_price_1_day.setOnClickListener(this);
        tv_vip_price_1_day = frgmentView.findViewById(R.id.tv_vip_price_1_day);
        tv_vip_unprice_1_day = frgmentView.findViewById(R.id.tv_vip_unprice_1_day);

        tv_money = frgmentView.findViewById(R.id.tv_money);
        btn_pay = frgmentView.findViewById(R.id.btn_pay);
        // The pay button logs a track event and delegates to pay, which does its own amount check.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("点击了支付按钮");
                pay();
            }
        });
        // Members get only the description and agreement sections; the price, coupon and pay
        // sections are hidden. The current membership is fetched instead of prices, so mVipPriceDO
        // stays null in this branch.
        boolean isVip = MyLoginUtil.isVip();
        if (isVip) {
            rl_pay.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
            ll_vip_agreement.setVisibility(View.VISIBLE);
            int userId = LoginUtil.getUserInfo().getId();
            loading.show();
            new Api().fetchUserVipInfo(String.valueOf(userId), new Api.Callback<UserVipDO>() {

                @Override
                public void onSuccess(UserVipDO uvdo) {
                    loading.dismiss();
                    mUserVipDO = uvdo;
                    // A null result leaves the description unchanged. When is_long_vip equals 1
                    // the permanent label is shown; otherwise the end date from vip_end is shown.
                    if (uvdo != null) {
                        if (uvdo.is_long_vip == 1) {
                            tv_vip_desc.setText("永久会员");
                        } else {
                            tv_vip_desc.setText("至 " + uvdo.vip_end);
                        }
                    }
                }

                @Override
                public void onFial(int errorCode, String message) {
                    loading.dismiss();
                    ToastUtil.showCenter(message);

                }
            });
        } else {
            rl_pay.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.VISIBLE);
            ll_vip_agreement.setVisibility(View.VISIBLE);
            // Non-members see all purchase sections; fetchPrice fills the tiles and preselects the
            // one-day tier.
            tv_vip_desc.setText("开通会员使用所有功能");
            fetchPrice();
        }
        // The applied-coupon row is hidden on every view creation and becomes visible only after a
        // successful useCoupon.
        ll_coupon_text = frgmentView.findViewById(R.id.ll_coupon_text);
        ll_coupon_text.setVisibility(View.GONE);
        tv_coupon_code = frgmentView.findViewById(R.id.tv_coupon_code);
        tv_coupon_money = frgmentView.findViewById(R.id.tv_coupon_money);
        btn_share_code = frgmentView.findViewById(R.id.btn_share_code);
        // btn_share_code opens the coupon-code dialog rather than sharing anything itself.
        btn_share_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCoupon();
            }
        });
        frgmentView.findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("查看了会员协议");
                H5WebviewActivity.start(getContext(), "http://cms.example/content/page?id=270");
            }
        });
    }

    private void pay() {
        // Catches the initial -1 and any zero or negative price. This also blocks payment when
        // changePrice never ran because no tier was selected.
        if (finalMoney <= 0) {
            ToastUtil.showCenter("非法参数");
            return;
        }
        TrackUtil.addCommonTrack("点击了 支付按钮");
        VipExtraDO vedo = new VipExtraDO();
        vedo.user_id = LoginUtil.getUserInfo().id;
        // Both branches copy the same vipMonth and vipDay; only is_long_vip differs, 1 for the
        // permanent tier and 0 otherwise.
        if (isLongVip) {
            vedo.is_long_vip = 1;
            vedo.vip_month = vipMonth;
            vedo.vip_day = vipDay;
        } else {
            vedo.is_long_vip = 0;
            vedo.vip_month = vipMonth;
            vedo.vip_day = vipDay;
        }
        // Only the coupon code is sent here; the discounted amount itself travels as finalMoney.
        if (mCouponDO != null) {
            vedo.share_code = mCouponDO.code;

        }

        // Tier and user data go to PayActivity as a JSON string, alongside the amount and a body
        // text built from the app name.
        String mExtra = JSON.toJSONString(vedo);
        String mBody = "开通" + PackageUtil.getAppName(getContext()) + "会员";

        // onPaySuccess does nothing. onPayFail shows the error, and onPayFinish announces
        // completion and opens the after-sales dialog.
        PayActivity.start(getContext(), finalMoney, mBody, mExtra, 1, new PayActivity.Callback() {

            @Override
            public void onPaySuccess() {
            }

            @Override
            public void onPayFail(String error) {
                ToastUtil.showCenter(error);
            }

            @Override
            public void onPayFinish() {
                ToastUtil.show("支付完成");
                final String saleKefu = AppConfigUtil.getSaleKefu();
                // The after-sales dialog is not cancellable, so it can be left only through its
                // button. That button closes the host activity, copies the support WeChat id and
                // then launches WeChat.
                new CustomDialog(getContext()).setTitle("售后服务").setCancel(false).setMessage("请添加售后客服微信，在产品使用过程中如果出现任何问题，如功能不熟悉、不会使用、出现BUG等 都可以第一时间联系客服帮您处理！").setPositiveButton("复制微信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().finish();
                        CopyUtil.copy(getContext(), saleKefu);
                        ToastUtil.showCenter("微信号已复制");
                        PackageUtil.startWechatApp(getContext());
                    }
                }).show();
            }
        });
    }

    private void fetchPrice() {
        // Both callbacks dismiss the loading dialog first, so it does not stay up after the
        // request ends.
        loading.show();
        new Api().fetchUserVipPrice(new Api.Callback<VipPriceDO>() {
            @Override
            public void onSuccess(VipPriceDO vpdo) {
                loading.dismiss();
                // A null body leaves the tiles empty and no tier selected, so finalMoney stays -1
                // and pay refuses.
                if (vpdo == null) {
                    return;
                }
                // mVipPriceDO must be stored before the performClick below, because onClick reads
                // the tier entries from it; clicking first would dereference a null field.
                mVipPriceDO = vpdo;
                // 默认选中日会员
                rl_vip_price_1_day.performClick();

                //==永久会员
                tv_vip_price_long.setText(String.format("¥ %s", vpdo.vip_long_year.nowPrice));
                tv_vip_unprice_long.setText(String.format("原价¥ %s", vpdo.vip_long_year.originalPrice));

                //==年度会员
                tv_vip_price_12_month.setText(String.format("¥ %s", vpdo.vip_12_month.nowPrice));
                // The 12-month tile shows a fixed bonus text instead of its original price.
                tv_vip_unprice_12_month.setText("赠送自动开场白");

                //==三月会员
                tv_vip_price_3_month.setText(String.format("¥ %s", vpdo.vip_3_month.nowPrice));
                tv_vip_unprice_3_month.setText(String.format("原价¥ %s", vpdo.vip_3_month.originalPrice));

                //==月会员
                tv_vip_price_1_month.setText(String.format("¥ %s", vpdo.vip_1_month.nowPrice));
                tv_vip_unprice_1_month.setText(String.format("原价¥ %s", vpdo.vip_1_month.originalPrice));

                //==周会员
                tv_vip_price_1_week.setText(String.format("¥ %s", vpdo.vip_1_week.nowPrice));
                tv_vip_unprice_1_week.setText(String.format("原价¥ %s", vpdo.vip_1_week.originalPrice));

                //==日会员
                tv_vip_price_1_day.setText(String.format("¥ %s", vpdo.vip_1_day.nowPrice));
                tv_vip_unprice_1_day.setText(String.format("原价¥ %s", vpdo.vip_1_day.originalPrice));

            }

            @Override
            public void onFial(int errorCode, String message) {
                loading.dismiss();
                ToastUtil.showCenter(message);
                // A failed price load closes the host activity, as the tiles would have no prices
                // to select.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case marks its tile selected and the other five unselected, then sets mPriceDO and
        // the tier fields and recalculates. It expects mVipPriceDO to be loaded already, which
        // fetchPrice ensures before its own preselect click.
        switch (view.getId()) {
            case R.id.rl_vip_price_long://点击永久会员
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_select);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                // For the permanent tier, vipMonth and vipDay are both -1; these values are sent
                // unchanged in the payment extra.
                mPriceDO = mVipPriceDO.vip_long_year;
                isLongVip = true;
                vipMonth = -1;
                vipDay = -1;
                changePrice();
                break;
            case R.id.rl_vip_price_12_month://点击年度会员
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_select);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                mPriceDO = mVipPriceDO.vip_12_month;
                isLongVip = false;
                vipMonth = 12;
                vipDay = 365;
                changePrice();
                // Selecting the 12-month tier also shows a dialog describing the bonus feature.
                // Its positive button opens the dialer with getSaleKefu, the same value the
                // after-sales dialog copies as a WeChat id.
                new CustomDialog(getContext()).setTitle("自动开场白").setMessage("只聊有需求的客户!!!\n此功能是年会员专享功能！\n功能介绍：此功能需配备两台手机，一台用来自动播放开场白，另一台用来自动外呼，客户有需求销售再介入沟通，客户没需求会自动打下一个电话！").setNegativeButton("关闭弹窗", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + AppConfigUtil.getSaleKefu());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
                break;
            case R.id.rl_vip_price_3_month://点击3月会员
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_select);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                mPriceDO = mVipPriceDO.vip_3_month;
                isLongVip = false;
                vipMonth = 3;
                vipDay = 90;
                changePrice();
                break;
            case R.id.rl_vip_price_1_month://点击1月会员
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_select);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                mPriceDO = mVipPriceDO.vip_1_month;
                isLongVip = false;
                vipMonth = 1;
                vipDay = 30;
                changePrice();
                break;
            case R.id.rl_vip_price_1_week://点击1周会员
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_select);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                mPriceDO = mVipPriceDO.vip_1_week;
                isLongVip = false;
                // The week and day tiers both use -2 for vipMonth and differ only in vipDay, 7
                // against 1.
                vipMonth = -2;
                vipDay = 7;
                changePrice();

                break;
            case R.id.rl_vip_price_1_day:
                rl_vip_price_long.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_12_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_3_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_month.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_week.setBackgroundResource(R.drawable.bg_vip_price_unselect);
                rl_vip_price_1_day.setBackgroundResource(R.drawable.bg_vip_price_select);
                // fetchPrice triggers this case through performClick, which makes the one-day tier
                // the default selection.
                mPriceDO = mVipPriceDO.vip_1_day;
                isLongVip = false;
                vipMonth = -2;
                vipDay = 1;
                changePrice();
                break;
        }
    }

    /**
     * Recomputes finalMoney from scratch on each call, starting from the tier's nowPrice, so
     * switching tiers or applying a coupon never compounds an earlier discount.
     */
    private void changePrice() {
        // A tier whose entry is null leaves finalMoney unchanged and only shows a prompt.
        if (mPriceDO == null) {
            ToastUtil.showCenter("请选择");
            return;
        }
        finalMoney = mPriceDO.nowPrice;
        TrackUtil.addCommonTrack("选择了价格：" + finalMoney);

        // The coupon value acts as a multiplier, taking MathUtil.mul as the product of its
        // arguments. With nowPrice 100 and money 0.8, the coupon row shows 100 × 0.2 = 20 and
        // finalMoney becomes 80.
        if (mCouponDO != null) {
            double money = mCouponDO.money;
            tv_coupon_money.setText(String.valueOf(MathUtil.mul(finalMoney, 1 - money)));
            finalMoney = MathUtil.mul(finalMoney, money);
        }
        // %s formats the double with its default string form, so 80 is shown as "¥ 80.0".
        tv_money.setText(String.format("¥ %s", finalMoney));
    }

    private void useCoupon() {
        // The dialog returns the entered code through onClickConfirm. Cancelling does nothing and
        // keeps any coupon already applied.
        final CouponDialog dialog = new CouponDialog(getContext());
        dialog.setOnItemClickListener(new CouponDialog.OnItemClickListener() {
            @Override
            public void onClickConfirm(String shareCode) {
                TrackUtil.addCommonTrack("使用了优惠码：" + shareCode);
                loading.show();
                new Api().useCoupon(shareCode, new Api.Callback<CouponDO>() {

                    @Override
                    public void onSuccess(CouponDO cdo) {
                        loading.dismiss();
                        // A null result keeps the previous coupon, if any, and the current price.
                        if (cdo == null) {
                            return;
                        }
                        ll_coupon_text.setVisibility(View.VISIBLE);
                        // Replaces any earlier coupon; only the latest one is applied by
                        // changePrice and sent with the payment.
                        mCouponDO = cdo;
                        tv_coupon_code.setText(cdo.code);
                        // changePrice overwrites this raw coupon value with the saved amount
                        // whenever a tier is selected; the raw value stays only if mPriceDO is
                        // null.
                        tv_coupon_money.setText(String.valueOf(cdo.money));

                        changePrice();
                    }

                    @Override
                    public void onFial(int errorCode, String message) {
                        loading.dismiss();
                        ToastUtil.showCenter(message);
                    }
                });
            }

            @Override
            public void onClickCancel() {

            }

        }).show();
    }


}
