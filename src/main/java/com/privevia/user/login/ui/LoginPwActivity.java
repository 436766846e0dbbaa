/*
 * Password login screen with phone and password inputs plus login, register and forgot-password
 * actions, each handled by a separate listener object given this activity. The password visibility
 * box starts hidden. After bindLoginOptions the screen hides its own password option, and hides
 * the whole alternatives area when no other option remains.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.LoginPwBackListener;
import lib.kit.user.login.listener.RegisterClickListener;
import lib.kit.user.login.listener.LoginClickListener;
import lib.kit.user.login.listener.ForgetPasswordListener;
import lib.kit.user.login.listener.PasswordTextWatcher;
import lib.kit.user.login.listener.PasswordVisibleListener;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jallavio.autodial.R;

/**
 * 密码登录
 * 
 */
public class LoginPwActivity extends LoginBaseActivity {

	public View backButton;
	public View registerButton;
	public EditText phoneInput;
	public EditText passwordInput;
	public View loginButton;
	public View forgetPasswordButton;
	public CheckBox passwordVisibleBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.login_activity_login_v2);

		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(new LoginPwBackListener(this));
		registerButton = findViewById(R.id.tv_regisiter);
		registerButton.setOnClickListener(new RegisterClickListener(this));
		// 手机号和密码
		phoneInput = findViewById(R.id.et_phone);
		passwordInput = findViewById(R.id.et_password);
		// 登陆按钮
		loginButton = findViewById(R.id.btn_login);
		loginButton.setOnClickListener(new LoginClickListener(this));

		// 忘记密码
		forgetPasswordButton = findViewById(R.id.tv_forgetpass);
		forgetPasswordButton.setOnClickListener(new ForgetPasswordListener(this));
		// 密码可见性选择
		passwordVisibleBox = findViewById(R.id.cb_visiable);
		// 密码输入框内容变化时
		passwordInput.addTextChangedListener(new PasswordTextWatcher(this));

		passwordVisibleBox = findViewById(R.id.cb_visiable);
		// Hidden at start. The password text watcher and the visibility listener receive this
		// activity and work on its public fields.
		passwordVisibleBox.setVisibility(View.GONE);
		passwordVisibleBox.setOnCheckedChangeListener(new PasswordVisibleListener(this));

		bindLoginOptions();
		// startPwLogin forces pwLoginEnabled true, so bindLoginOptions has shown this button; the
		// screen hides its own entry.
		pwLoginButton.setVisibility(View.GONE);

		// Example: startPwLogin with sms, wx and quick all false leaves all four buttons gone, so
		// the alternatives container is hidden.
		if (pwLoginButton.getVisibility() == View.GONE
				&& wxLoginButton.getVisibility() == View.GONE
				&& smsLoginButton.getVisibility() == View.GONE
				&& quickLoginButton.getVisibility() == View.GONE) {
			otherLoginLayout.setVisibility(View.GONE);
		}
	} 
}
