/*
 * Base for the password, SMS and WeChat login screens, which carries the chosen alternatives
 * between them through static state. Each start method stores the callback and four enabled flags,
 * forces its own flag on, and launches its screen. Subclasses call bindLoginOptions after
 * setContentView to wire the alternative-login buttons and show only the enabled ones. Switching
 * screens passes the current flags and callback along and finishes the current screen, so the
 * static values last through the whole login flow.
 */
package com.privevia.user.login.ui;

import lib.extra.app.util.StringUtil;
import lib.kit.common.util.AppUtil;
import lib.kit.common.dialog.LoadingDialog;
import lib.kit.user.login.listener.quick.QuickLoginHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.R;

/**
 * 登录界面
 * 
 */
public class LoginBaseActivity extends BaseActivity {

	public View quickLoginButton;
	public View wxLoginButton;
	public View pwLoginButton;
	public View smsLoginButton;
	public View otherLoginLayout;
	public LoadingDialog loadingDialog;

	/**
	 * Static so they outlive each screen; every start method overwrites all four.
	 */
	public static boolean quickLoginEnabled = false;
	public static boolean wxLoginEnabled = false;
	public static boolean pwLoginEnabled = false;
	public static boolean smsLoginEnabled = false;
	/**
	 * Shared by every login screen; the latest start method call replaces it.
	 */
	public static LoginCallback callback;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtil.hideActionBar(this);
		AppUtil.setStatusBarLight(this, true);

		loadingDialog = new LoadingDialog(this);
	}


	/**
	 * The boolean order differs between start methods: this one takes sms, wx, quick;
	 * startSmsLogin takes wx, pw, quick; startWxLogin takes pw, sms, quick.
	 */
	public static void startPwLogin(Context context, LoginCallback callback, boolean smsLogin, boolean wxLogin, boolean quickLogin) {
		StringUtil.startActivity(context, LoginPwActivity.class);
		LoginBaseActivity.callback = callback;

		pwLoginEnabled = true;
		wxLoginEnabled = wxLogin;
		smsLoginEnabled = smsLogin;
		quickLoginEnabled = quickLogin;
	}

	public static void startSmsLogin(Context context, LoginCallback callback, boolean wxLogin, boolean pwLogin, boolean quickLogin) {
		LoginBaseActivity.callback = callback;
		smsLoginEnabled = true;
		wxLoginEnabled = wxLogin;
		pwLoginEnabled = pwLogin;
		quickLoginEnabled = quickLogin;

		StringUtil.startActivity(context, com.privevia.user.login.ui.LoginSmsActivity.class);
	}

	public static void startWxLogin(Context context, LoginCallback callback, boolean pwLogin, boolean smsLogin, boolean quickLogin) {
		StringUtil.startActivity(context, com.privevia.user.login.ui.LoginWXActivity.class);
		LoginBaseActivity.callback = callback;

		wxLoginEnabled = true;
		pwLoginEnabled = pwLogin;
		smsLoginEnabled = smsLogin;
		quickLoginEnabled = quickLogin;
	}

	/**
	 * Needs a layout that holds all five ids to be set already, since the views are looked up
	 * here. Buttons are shown or hidden from the flags as they stand when this runs.
	 */
	public void bindLoginOptions() {
		otherLoginLayout = findViewById(R.id.ll_login_other);

		quickLoginButton = findViewById(R.id.tv_quick_login);
		quickLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// QuickLogin gets the current static callback; switching to another screen
				// passes it on.
				new QuickLoginHelper().login(mContext, QuickLoginHelper.TYPE_QUICK, callback);
				// This screen closes right after the quick login starts, without waiting for its
				// result.
				finish();
			}
		});
		wxLoginButton = findViewById(R.id.tv_wx_login);
		wxLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startWxLogin(mContext, callback, pwLoginEnabled, smsLoginEnabled, quickLoginEnabled);
				finish();
			}
		});
		pwLoginButton = findViewById(R.id.tv_pw_login);
		pwLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPwLogin(mContext, callback, smsLoginEnabled, wxLoginEnabled, quickLoginEnabled);
				finish();
			}
		});
		smsLoginButton = findViewById(R.id.tv_sms_login);
		smsLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startSmsLogin(mContext, callback, wxLoginEnabled, pwLoginEnabled, quickLoginEnabled);
				finish();
			}
		});


		// Each subclass hides its own option afterwards, since its start method forces its flag
		// on.
		quickLoginButton.setVisibility(quickLoginEnabled ? View.VISIBLE : View.GONE);
		wxLoginButton.setVisibility(wxLoginEnabled ? View.VISIBLE : View.GONE);
		smsLoginButton.setVisibility(smsLoginEnabled ? View.VISIBLE : View.GONE);
		pwLoginButton.setVisibility(pwLoginEnabled ? View.VISIBLE : View.GONE);
	}

	/**
	 * Receives the logged-in user from whichever login path succeeds.
	 */
	public interface LoginCallback {
		void onLoginSuccess(UserDO udo);
	}
}
