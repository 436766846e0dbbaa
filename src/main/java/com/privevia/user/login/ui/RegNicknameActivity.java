/*
 * Nickname step of registration, showing a nickname input with back, skip and next controls. Back
 * and next are handled by listener objects given this activity. As a RegBaseActivity it is tracked
 * in the shared list and closed by finishAllActivities.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.RegNicknameBackListener;
import lib.kit.user.login.listener.RegNicknameNextListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jallavio.autodial.R;

public class RegNicknameActivity extends RegBaseActivity {
	public static final int DEFAULT_CODE = 0;
	public View backButton;
	public View skipButton;
	public EditText nicknameInput;
	public View nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_nickname);

		backButton = findViewById(R.id.iv_back);
		skipButton = findViewById(R.id.tv_skip);

		backButton.setOnClickListener(new RegNicknameBackListener(this));

		nicknameInput = findViewById(R.id.et_nickname);
		nextButton = findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new RegNicknameNextListener(this));
	}
}
