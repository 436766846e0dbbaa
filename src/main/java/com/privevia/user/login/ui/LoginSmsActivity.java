/*
 * SMS-code login screen with phone and code inputs, a login action, and a get-code button whose
 * countdown blocks repeat requests. The timer is created here, handed to the get-code listener,
 * and cancelled in onDestroy. Like the other login screens, it hides its own option after
 * bindLoginOptions and hides the alternatives area if nothing else is offered.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.LoginSmsBackListener;
import lib.kit.user.login.listener.LoginSmsClickListener;
import lib.kit.user.login.listener.SmsCodeClickListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;

/**
 * 短信登录
 * 
 */
public class LoginSmsActivity extends LoginBaseActivity {

	public View backButton;
	public EditText phoneInput;
	public EditText smsCodeInput;
	public View loginButton;
	public TextView smsCodeButton;
	private SmsCountdownTimer smsCodeTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity_sms);

		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(new LoginSmsBackListener(this));

		phoneInput = findViewById(R.id.et_phone);
		smsCodeInput = findViewById(R.id.et_sms_code);

		loginButton = findViewById(R.id.btn_login);
		loginButton.setOnClickListener(new LoginSmsClickListener(this));

		smsCodeButton = findViewById(R.id.tv_sms_code);
		// 获取验证码按钮
		smsCodeTimer = new SmsCountdownTimer(60000, 1000);
		smsCodeButton.setOnClickListener(new SmsCodeClickListener(this, smsCodeTimer));
		

		bindLoginOptions();
		smsLoginButton.setVisibility(View.GONE);

		if (pwLoginButton.getVisibility() == View.GONE
				&& wxLoginButton.getVisibility() == View.GONE
				&& smsLoginButton.getVisibility() == View.GONE
				&& quickLoginButton.getVisibility() == View.GONE) {
			// The container is hidden only when this layout provides it.
			if (otherLoginLayout != null) {
				otherLoginLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks that would otherwise update the button after the screen is gone.
		if (smsCodeTimer != null) {
			smsCodeTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * An inner class, so its callbacks reach the activity's smsCodeButton and resources.
	 */
	public class SmsCountdownTimer extends CountDownTimer {
		public SmsCountdownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the button once the countdown ends, so a new code can be requested.
			smsCodeButton.setClickable(true);
			smsCodeButton.setTextColor(getResources().getColor(R.color.login_v2_sms_code));
			smsCodeButton.setText("获取验证码");

		}

		@Override
		public void onTick(long millisUntilFinished) {
			smsCodeButton.setClickable(false);
			smsCodeButton.setTextColor(getResources().getColor(R.color.login_v2_sms_code_pressed));
			// Shows whole seconds left, truncated: 42500 ms shows 42.
			String msg = String.format("重新获取(%s)", millisUntilFinished / 1000);
			smsCodeButton.setText(msg);
		}
	}
}
