/*
 * Shows the company membership purchase screen with the user's avatar and name, five price boxes,
 * an optional coupon and a pay button. A price click stores the tier in currentPrice and calls
 * changePrice, which recomputes finalMoney from that price and from any coupon held in mCouponDO.
 * pay then hands finalMoney and a JSON extra to PayActivity. A successful coupon lookup sets
 * mCouponDO and reruns changePrice, so the shown amount follows both the chosen tier and the
 * coupon. When payment finishes, a dialog offers to call or copy the sales contact and closes the
 * host activity.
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
import com.jallavio.autodial.ui.CouponDialog;
import com.jallavio.autodial.util.AppConfigUtil;

public class CompanyVipFragment extends Fragment implements View.OnClickListener {

	private View fragmentView;
	private View rl_pay;
	private View ll_price;
	private View rl_vip_price_normal_5;
	private View rl_vip_price_normal_10;
	private View rl_vip_price_normal_20;
	private View rl_vip_price_normal_30;
	private View rl_vip_price_normal_500;
	private View ll_coupon;
	private View btn_pay;
	
	private TextView tv_money;
	private TextView tv_title,tv_vip_name,tv_vip_desc;
	private ImageView iv_headimg;
	private View ll_coupon_text;
	private TextView tv_coupon_money;
	private TextView tv_coupon_code;
	private View btn_share_code;
	private View ll_vip_agreement;

	/**
	 * Starts at -1, meaning no tier is chosen yet; pay refuses any value of zero or below, so this
	 * default blocks payment until changePrice has run.
	 */
	private double finalMoney = -1;// 实际支付的金额
	private UserVipDO mUserVipDO;
	private CouponDO mCouponDO;
	private LoadingDialog loading;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		// The inflated view is kept and returned again when the view is recreated, but initView
		// still runs in every onViewCreated, so listeners and the loading dialog are set up again
		// on each pass.
		if (fragmentView == null) {
			fragmentView = inflater.inflate(R.layout.fragment_company_vip, group, false);
		}
		return fragmentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	private void initView() {
		loading = new LoadingDialog(getContext());
		tv_title = fragmentView.findViewById(R.id.tv_title);
		iv_headimg = fragmentView.findViewById(R.id.iv_headimg);
		tv_vip_name = fragmentView.findViewById(R.id.tv_vip_name);
		tv_vip_desc = fragmentView.findViewById(R.id.tv_vip_desc);

		// The avatar loads only when the user info has a non-empty URL, and the shown name falls
		// back to the phone number when the nickname is empty.
		String headimg = LoginUtil.getUserInfo().getHeadimg();
		if (!TextUtils.isEmpty(headimg)) {
			ImageUtil.getInst().loadCircleImage(getContext(), headimg, iv_headimg);
		}
		String nickname = LoginUtil.getUserInfo().getNickname();
		if (TextUtils.isEmpty(nickname)) {
			nickname = LoginUtil.getUserInfo().getPhone();
		}
		tv_vip_name.setText(nickname);
		rl_pay = fragmentView.findViewById(R.id.rl_pay);
		ll_price = fragmentView.findViewById(R.id.ll_price);
		ll_coupon = fragmentView.findViewById(R.id.ll_coupon);
		ll_vip_agreement = fragmentView.findViewById(R.id.ll_vip_agreement);

		// 各个价格框
		rl_vip_price_normal_5 = fragmentView.findViewById(R.id.rl_vip_price_normal_5);
		rl_vip_price_normal_5.setOnClickListener(this);
		rl_vip_price_normal_10 = fragmentView.findViewById(R.id.rl_vip_price_normal_10);
		rl_vip_price_normal_10.setOnClickListener(this);
		rl_vip_price_normal_20 = fragmentView.findViewById(R.id.rl_vip_price_normal_20);
		rl_vip_price_normal_20.setOnClickListener(this);
		rl_vip_price_normal_30 = fragmentView.findViewById(R.id.rl_vip_price_normal_30);
		rl_vip_price_normal_30.setOnClickListener(this);
		rl_vip_price_normal_500 = fragmentView.findViewById(R.id.rl_vip_price_normal_500);
		rl_vip_price_normal_500.setOnClickListener(this);

		tv_money = fragmentView.findViewById(R.id.tv_money);

		btn_pay = fragmentView.findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TrackUtil.addCommonTrack("点击了支付按钮");
				pay();
			}
		});

		ll_coupon_text = fragmentView.findViewById(R.id.ll_coupon_text);
		ll_coupon_text.setVisibility(View.GONE);
		tv_coupon_code = fragmentView.findViewById(R.id.tv_coupon_code);
		tv_coupon_money = fragmentView.findViewById(R.id.tv_coupon_money);
		btn_share_code = fragmentView.findViewById(R.id.btn_share_code);
		btn_share_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				useCoupon();
			}
		});
		
		fragmentView.findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrackUtil.addCommonTrack("查看了会员协议");
				H5WebviewActivity.start(getContext(), "http://cms.sample-host.example/content/page?id=270");
			}
		});
		// Simulates a tap on the first box so the 1495 tier is selected and finalMoney is set
		// before the user can reach the pay button.
		rl_vip_price_normal_5.performClick();
	}

	private void pay() {
		// Zero or negative means no price has been computed, including the initial -1.
		if(finalMoney<=0) {
			ToastUtil.showCenter("非法参数");
			return;
		}
		TrackUtil.addCommonTrack("点击了 支付按钮");
		String passbackParams;
		// The extra data records a fixed 12-month, 365-day, non-lifetime term whichever tier was
		// chosen, plus the coupon code when one was applied; it travels to PayActivity as a JSON
		// string.
		VipExtraDO vedo = new VipExtraDO();
		vedo.user_id = LoginUtil.getUserInfo().id;
		vedo.is_long_vip = 0;
		vedo.vip_month = 12;
		vedo.vip_day = 365;
		if (mCouponDO != null) {
			vedo.share_code = mCouponDO.code;
		}
		passbackParams = JSON.toJSONString(vedo);

		String subject = "开通" + PackageUtil.getAppName(getContext()) + "企业会员";
		TrackUtil.addCommonTrack("点击了 支付按钮："+subject);
		PayActivity.start(getContext(), finalMoney, subject, passbackParams, 1, new PayActivity.Callback() {
			@Override
			public void onPayFinish() {
				ToastUtil.show("支付完成");
				final String salePhone = AppConfigUtil.getSalePhone();
				final String saleWechat = AppConfigUtil.getSaleWechat();
				// The dialog cannot be cancelled, so the user leaves it through one of its two
				// buttons; each one dismisses it and finishes the host activity before either
				// dialing the sales phone or copying the WeChat ID and opening WeChat.
				new CustomDialog(getContext()).setTitle("售后服务").setCancel(false).setMessage("请联系售后开通账号和后台权限！").setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
				
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						getActivity().finish();
						Intent intent = new Intent(Intent.ACTION_DIAL);
						Uri data = Uri.parse("tel:" + salePhone);
						intent.setData(data);
						startActivity(intent);
					}
				}).setPositiveButton("复制微信", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						getActivity().finish();
						CopyUtil.copy(getContext(), saleWechat);
						ToastUtil.showCenter("微信号已复制");
						PackageUtil.startWechatApp(getContext());
					}
				}).show();
			}

			@Override
			public void onPaySuccess() {
			}

			@Override
			public void onPayFail(String code) {
				// The failure code string is shown to the user as it arrives.
				ToastUtil.showCenter(code);
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		// Each price box first clears all five backgrounds and then marks itself, so only one box
		// looks selected; it then sets currentPrice and recomputes the amount.
		switch (view.getId()) {
		
		case R.id.rl_vip_price_normal_5:
			resetPriceBg();
			rl_vip_price_normal_5.setBackgroundResource(R.drawable.bg_vip_price_select);
			currentPrice = 1495;
			changePrice();
			break;
		case R.id.rl_vip_price_normal_10:
			resetPriceBg();
			rl_vip_price_normal_10.setBackgroundResource(R.drawable.bg_vip_price_select);
			currentPrice = 2800;
			changePrice();
			break;
		case R.id.rl_vip_price_normal_20:
			resetPriceBg();
			rl_vip_price_normal_20.setBackgroundResource(R.drawable.bg_vip_price_select);
			currentPrice = 5200;
			changePrice();
			break;
		case R.id.rl_vip_price_normal_30:
			resetPriceBg();
			rl_vip_price_normal_30.setBackgroundResource(R.drawable.bg_vip_price_select);
			currentPrice = 7500;
			changePrice();
			break;
		case R.id.rl_vip_price_normal_500:
			resetPriceBg();
			rl_vip_price_normal_500.setBackgroundResource(R.drawable.bg_vip_price_select);
			currentPrice = 10000;
			changePrice();
			break;
		default:
			break;
		}
	}

	private void resetPriceBg() {
		rl_vip_price_normal_5.setBackgroundResource(R.drawable.bg_vip_price_unselect);
		rl_vip_price_normal_10.setBackgroundResource(R.drawable.bg_vip_price_unselect);
		rl_vip_price_normal_20.setBackgroundResource(R.drawable.bg_vip_price_unselect);
		rl_vip_price_normal_30.setBackgroundResource(R.drawable.bg_vip_price_unselect);
		rl_vip_price_normal_500.setBackgroundResource(R.drawable.bg_vip_price_unselect);
	}
	/**
	 * Base price of the selected tier; 0 means none has been chosen.
	 */
	double currentPrice = 0;

	private void changePrice() {
		if(currentPrice==0) {
			ToastUtil.showCenter("请选择");
			return;
		}
		// Starting again from currentPrice on every call keeps a coupon from being applied twice
		// when the tier or the coupon changes.
		finalMoney = currentPrice;
		TrackUtil.addCommonTrack("选择了价格："+finalMoney);
		// The coupon's money acts as a factor: the saving label gets MathUtil.mul(price, 1 -
		// money) and finalMoney gets MathUtil.mul(price, money). For the 1495 tier and a money of
		// 0.8, the calls are mul(1495, 0.2) and mul(1495, 0.8).
		if (mCouponDO != null) {
			double money = mCouponDO.money;
			tv_coupon_money.setText(String.valueOf(MathUtil.mul(finalMoney, (1 - money))));
			finalMoney = MathUtil.mul(finalMoney, money);
		}
		// %s prints the double's string form, so an uncouponed first tier shows as ¥ 1495.0.
		tv_money.setText(String.format("¥ %s", finalMoney));
	}

	private void useCoupon() {
		new CouponDialog(getContext()).setOnItemClickListener(new CouponDialog.OnItemClickListener() {

			@Override
			public void onClickConfirm(String code) {
				TrackUtil.addCommonTrack("使用了优惠码："+code);
				loading.show();
				Api api=new Api();
				api.useCoupon(code, new Api.Callback<CouponDO>() {

					@Override
					public void onSuccess(CouponDO data) {
						loading.dismiss();
						// A null result only closes the loading dialog and leaves any earlier
						// coupon in place.
						if(data==null) {
							return;
						}
						ll_coupon_text.setVisibility(View.VISIBLE);
						mCouponDO = data;
						tv_coupon_code.setText(mCouponDO.code);
						// changePrice, called just below, overwrites this label with the computed
						// saving.
						tv_coupon_money.setText(String.valueOf(mCouponDO.money));
						changePrice();
					}

					@Override
					public void onFial(int code2, String msg) {
						loading.dismiss();
						ToastUtil.showCenter(msg);
					}
				});
			}

			@Override
			public void onClickCancel() {
			}
		}).show();
	}
}
