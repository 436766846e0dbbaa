/*
 * WeChat login screen with a main WeChat button and a back button, each handled by a listener
 * given this activity. After bindLoginOptions it hides its own alternative entry, and hides the
 * alternatives area when no other option is enabled.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.LoginWxClickListener;
import lib.kit.user.login.listener.LoginWxBackListener;

import android.os.Bundle;
import android.view.View;

import com.jallavio.autodial.R;

/**
 * 微信登录
 * 
 */
public class LoginWXActivity extends LoginBaseActivity {

	public static final int UNSET_CODE = 0;
	/**
	 * The screen's main WeChat button, separate from the inherited wxLoginButton that links here
	 * from the other screens.
	 */
	public View wxLoginButton2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_w_x);

		// 微信登录
		wxLoginButton2 = findViewById(R.id.btn_login_wechat);
		wxLoginButton2.setOnClickListener(new LoginWxClickListener(this));
		findViewById(R.id.iv_back).setOnClickListener(new LoginWxBackListener(this));


		bindLoginOptions();
		wxLoginButton.setVisibility(View.GONE);
		if (pwLoginButton.getVisibility() == View.GONE
			&& wxLoginButton.getVisibility() == View.GONE
			&& smsLoginButton.getVisibility() == View.GONE
			&& quickLoginButton.getVisibility() == View.GONE) {
			otherLoginLayout.setVisibility(View.GONE);
		}
	}
}
