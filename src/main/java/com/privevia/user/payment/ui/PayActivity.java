/*
 * Runs the payment screen: start() puts amount, description, extra tag and default method into the
 * intent and stores the caller's callback in a static field. onCreate rejects a non-positive
 * amount or an empty description. The user then picks method 1 (WeChat) or 2 (Alipay), and pay
 * fetches order parameters from PayNetApi. WeChat opens WXPayEntryActivity for a result and sends
 * the PayReq, with the outcome arriving in onActivityResult. Alipay runs payV2 on a background
 * thread. On success the stored user is marked VIP, the callback is told, and PayResultActivity is
 * opened; that screen later reports onPayFinish through the same static callback.
 */
package com.privevia.user.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.PayNetApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.LoadingDialog;
import com.privevia.user.payment.ThreadUtil;
import com.privevia.user.payment.WXPaymentInfo;
import com.privevia.wechatlib.WxConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity implements View.OnClickListener {

	private static final String KEY_DAFAULT_PAYTYPE = "key_dafault_paytype";
	private static final String KEY_DES = "key_des";
	private static final String KEY_EXTRA = "key_extra";
	private static final String KEY_MONEY = "key_money";
	/**
	 * Static and shared with PayResultActivity; each call to start() overwrites it, so only the
	 * most recent caller is notified.
	 */
	public static Callback mCallback;

	public static void start(Context context, double money,String des, Callback callback) {
		// Defaults to method 1 with no extra tag.
		start(context, money, des,null ,1, callback);
	}

	public static void start(Context context, double money, String des,int defaultPaytype, Callback callback) {
		start(context, money, des,null ,defaultPaytype, callback);
	}

	/**
	 * 启动
	 * @param context 上下文
	 * @param money 金额
	 * @param des 描述
	 * @param extra 做额外的标识，例如这次活动id
	 * @param defaultPaytype 默认支付方式
	 * @param callback 回调
	 */
	public static void start(Context context, double money, String des, String extra,int defaultPaytype, Callback callback) {
		Intent i = new Intent(context, PayActivity.class);
		i.putExtra(KEY_MONEY, money);
		i.putExtra(KEY_DES, des);
		i.putExtra(KEY_EXTRA, extra);
		i.putExtra(KEY_DAFAULT_PAYTYPE, defaultPaytype);
		// Stored before the activity starts so the callback is already in place when a result
		// arrives.
		mCallback = callback;
		context.startActivity(i);
	}

	public interface Callback {
		
		void onPayFinish();
		void onPaySuccess();
		void onPayFail(String msg);
	}

	/**
	 * Start for the shop page, with the price as the page gives it; its callback gets success or
	 * failure of the payment.
	 * Leaving the result page is not reported again, because success was already.
	 */
	public static void startPay(Context context, int price, String des, String extra, int defaultPaytype, final PayCallback payCallback) {
		// The int price widens to double, so 30 is sent as 30.0 and shown as "30.0元".
		start(context, price, des, extra, defaultPaytype, new Callback() {
			@Override
			public void onPayFinish() {
			}

			@Override
			public void onPaySuccess() {
				if (payCallback != null)
					payCallback.onPaySuccess();
			}

			@Override
			public void onPayFail(String msg) {
				if (payCallback != null)
					payCallback.onPayFail(msg);
			}
		});
	}

	public interface PayCallback {
		void onPaySuccess();
		void onPayFail(String msg);
		void onPayCancel();
	}

	private double money;
	private String des;
	private String extra;
	/**默认1*/
	private int defaultPayType = 1;
	/**支付类型 1微信，2支付宝*/
	private int payType = 1; 
	

	private TextView tv_desc;
	private TextView tv_money;
	private LinearLayout layout_wx;
	private LinearLayout layout_zfb;
	private ImageView select_wx;
	private ImageView select_zfb;
	private ImageView back;
	private View pay;
	private Activity mContext;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		StatusBarUtil.setTranslucentStatus(this);
		mContext = this;
		Intent intent = getIntent();
		// A missing amount reads as 0, which the check below rejects.
		money = intent.getDoubleExtra(KEY_MONEY, 0);
		des = intent.getStringExtra(KEY_DES);
		extra = intent.getStringExtra(KEY_EXTRA);
		defaultPayType =  intent.getIntExtra(KEY_DAFAULT_PAYTYPE, 1);
		// Exits before any view is looked up; the return keeps the rest of onCreate from running.
		if(money<=0  || TextUtils.isEmpty(des)) {
			ToastUtil.showCenter("参数异常");
			finish();
			return;
		}
		
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		
		tv_desc = findViewById(R.id.tv_desc);
		tv_desc.setText(des);
		tv_money = findViewById(R.id.tv_money);
		// Uses the double's default text form, so 9.9 shows as "9.9元".
		tv_money.setText(String.format("%s元", money));


		layout_wx = (LinearLayout) findViewById(R.id.layout_wx);
		select_wx = (ImageView) findViewById(R.id.select_wx);
		layout_wx.setOnClickListener(this);
		layout_zfb = (LinearLayout) findViewById(R.id.layout_zfb);
		select_zfb = (ImageView) findViewById(R.id.select_zfb);
		layout_zfb.setOnClickListener(this);
		pay = findViewById(R.id.pay);
		pay.setOnClickListener(this);
		// A default type other than 1 or 2 changes nothing, so payType stays at 1 and both icons
		// stay as laid out.
		selectByPaytype(defaultPayType);
	}
	
	/**
	 * Updates payType and swaps the selected/unselected icons; any other value is ignored.
	 */
	void selectByPaytype(int selectType) {
		if (selectType == 1) {
			payType = selectType;
			select_wx.setImageResource(R.drawable.icon_pay_selected);
			select_zfb.setImageResource(R.drawable.icon_pay_select);
		} else if (selectType ==2) {
			payType = selectType;
			select_zfb.setImageResource(R.drawable.icon_pay_selected);
			select_wx.setImageResource(R.drawable.icon_pay_select);
		}
	}

	@Override
	public void onClick(View v) {
		if(v == back) {
			finish();
		}else if (v == layout_wx) {
			payType = 1;
			selectByPaytype(payType);
		} else if (v == layout_zfb) {
			payType = 2;
			selectByPaytype(payType);
		} else if (v == pay) {
			PayNetApi api = new PayNetApi();
			// The user id comes from the stored login record.
			int userId = LoginUtil.getUserInfo().getId();
			// Every branch below hides the loading dialog again: in each failure callback, in each
			// success callback, or in the default case.
			showLoading();
			switch (payType) {
			case 1:
				// The amount is sent as the double's text, for example "9.9".
				api.getWxPaymentInfo(userId, String.valueOf(money),des,extra, new PayNetApi.ApiCallBack<WXPaymentInfo>() {

					@Override
					public void onFail(String errorMsg) {
						ToastUtil.show(errorMsg);
						hideDialogLoading();
					}

					@Override
					public void onSuccess(WXPaymentInfo data) {
						hideDialogLoading();
						PayReq request = new PayReq(); // 调起微信APP的对象
						//微信appid
						request.appId = data.getAppId();
						//商户号mchId
						request.partnerId = data.getMchId();
						//预支付码prepayId
						request.prepayId = data.getPrepayId();
						request.packageValue = "Sign=WXPay";
						//随机字符串
						request.nonceStr = data.getNonceStr();
						//时间戳
						request.timeStamp = data.getTimeStamp();
						//二次签名sign
						request.sign = data.getSign();
						
						// The entry activity is opened for a result first, so the WeChat outcome
						// comes back to onActivityResult under WX_KEY_PAY_RESULT; if it cannot be
						// opened, the request is still sent.
						startWxPayActivity();
						IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, WxConfig.APP_ID,false);
						msgApi.sendReq(request);//将用户的信息放到 PayReq()对象中去 然后将对象传递过去进行支付
					}
				});
				break;
			case 2:
				api.getZfbPaymentInfo(userId, String.valueOf(money),des,extra, new PayNetApi.ApiCallBack<String>() {

					@Override
					public void onFail(String errorMsg) {
						ToastUtil.show(errorMsg);
						hideDialogLoading();
					}

					@Override
					public void onSuccess(String data) {
						hideDialogLoading();
						// payV2 blocks until the Alipay flow ends, so it runs off the main thread;
						// its result is then passed to showPayResult from this thread.
						ThreadUtil.getInstance().runOnAsync(new Runnable() {
							
							@Override
							public void run() {
								PayTask task = new PayTask(mContext);
								Map<String, String> result = task.payV2(data, true);
								String resultStatus = result.get("resultStatus");
								// 判断resultStatus 为9000则代表支付成功
								if (TextUtils.equals(resultStatus, "9000")) {
									showPayResult(true);
								} else if(TextUtils.equals(resultStatus, "8000")) {
									// Only a toast: no callback fires and the screen stays open.
									ToastUtil.show("正在支付请稍后!");
								} else {
									// Any other status counts as failure.
									showPayResult(false);
								}
							}
						});

					}
				});
				break;
			
			default:
				hideDialogLoading();
				break;
			}
			
		}
	}
	
	/**
	 * Request code 256, matched in onActivityResult.
	 */
	public final static int WX_KEY_PAY_RESULT =0X100;
	
	public  void startWxPayActivity() {
		try {
			// The class name is built from the package name, so "com.example.app" resolves to
			// "com.example.app.wxapi.WXPayEntryActivity".
			String packeName = PackageUtil.getPackageName(this);
			// 微信支付回调页位于 包名.wxapi 下
			String toConnectClassName = packeName + ".wxapi.WXPayEntryActivity";
			Class<?> clz = Class.forName(toConnectClassName);
			Intent intent = new Intent(mContext, clz);
			startActivityForResult(intent, WX_KEY_PAY_RESULT);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showCenter("没有找到微信支付实体类");
			LogUtil.d("没有找到微信支付实体类："+e.getMessage());
		}
	}
	
	/**
	 * 跳转到支付结果页
	 * @param success
	 */
	private void showPayResult(boolean success) {
		// Success updates the stored user, notifies the callback, opens the result page and closes
		// this screen; failure only notifies, and the screen stays open for another try.
		if(success) {
			//本地修改用户信息
			UserDO user = LoginUtil.getUserInfo();
			// Only the local record is changed here; the server copy is refreshed separately
			// through syncUserInfo.
			user.vip = 1;
			LoginUtil.saveUserInfo(user);
			//回调
			if(mCallback!=null)
				mCallback.onPaySuccess();
			//跳转支付成功页
			PayResultActivity .start(this);
			finish();
		}else {
			if(mCallback!=null)
				mCallback.onPayFail("支付失败");
		}
	}

	/**
	 * 显示加载框
	 */
	public void showLoading() {
		// One dialog is reused until hideDialogLoading clears the field; the next call then
		// creates a new one.
		if (mLoadingDialog == null) {
			// 使用自定义的进度条
			mLoadingDialog = new LoadingDialog(mContext);
			mLoadingDialog.setCanceledOnTouchOutside(false);
			mLoadingDialog.setCancelable(true);
		}
		mLoadingDialog.show();
	}

	protected LoadingDialog mLoadingDialog;

	/**
	 * 隐藏加载对话框
	 */
	protected void hideDialogLoading() {
		if (mLoadingDialog != null) {
			// The field is cleared before dismissing, so repeated calls do nothing after the
			// first.
			LoadingDialog tmpDlg = mLoadingDialog;
			mLoadingDialog = null;
			tmpDlg.dismiss();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a loading dialog that is still open when the activity ends.
		hideDialogLoading();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode ==WX_KEY_PAY_RESULT) {
			// A result other than RESULT_OK is ignored, and no callback fires.
			if(resultCode ==RESULT_OK) {
				// Only 0 counts as success; a missing extra gives -3 and is treated as a failure.
				int wxPayResult = data.getIntExtra("wx_key_pay_result", -3);
				boolean isSuccess = false;
				if(wxPayResult == 0)
					isSuccess = true;
				else
					isSuccess = false;
				showPayResult(isSuccess);
			}
		}
	}
}
