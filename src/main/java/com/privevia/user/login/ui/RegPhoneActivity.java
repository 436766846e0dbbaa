/*
 * Phone step of registration. It keeps the nickname passed in the extra_nickname intent extra and
 * shows a phone input with back and next controls wired to listener objects given this activity.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.RegPhoneBackListener;
import lib.kit.user.login.listener.RegPhoneNextListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jallavio.autodial.R;

public class RegPhoneActivity extends RegBaseActivity {
	public View backButton;
	public EditText phoneInput;
	public View nextButton;

	public String nickname;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_phone);

		// Null when the extra is absent.
		nickname = getIntent().getStringExtra("extra_nickname");
		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(new RegPhoneBackListener(this));

		phoneInput = findViewById(R.id.et_phone);
		nextButton = findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new RegPhoneNextListener(this));
	}
}
