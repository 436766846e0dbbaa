/*
 * Password step of registration. It reads the nickname and phone handed in through intent extras,
 * and shows a password input with a visibility box plus back and next controls, each wired to a
 * listener given this activity. The listeners reach the nickname, phone and passwordText fields
 * through this activity.
 */
package com.privevia.user.login.ui;

import lib.kit.user.login.listener.RegPasswordBackListener;
import lib.kit.user.login.listener.RegPasswordTextWatcher;
import lib.kit.user.login.listener.RegPasswordVisibleListener;
import lib.kit.user.login.listener.RegPasswordNextListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jallavio.autodial.R;

public class RegPasswordActivity extends RegBaseActivity {

	public View backButton;
	public EditText passwordInput;
	public CheckBox passwordVisibleBox;
	public View nextButton;

	public String nickname;
	public String phone;
	public String passwordText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_password);

		Intent intent = getIntent();
		// getStringExtra gives null when the starting screen did not put the extra, so nickname or
		// phone can be null here.
		nickname = intent.getStringExtra("extra_nickname");
		phone = intent.getStringExtra("extra_phone");

		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(new RegPasswordBackListener(this));
		
		passwordInput = findViewById(R.id.et_password);
		passwordInput.addTextChangedListener(new RegPasswordTextWatcher(this));
		passwordVisibleBox = findViewById(R.id.cb_visiable);
		// The visibility box starts hidden; its own listener and the text watcher both get this
		// activity.
		passwordVisibleBox.setVisibility(View.GONE);
		passwordVisibleBox.setOnCheckedChangeListener(new RegPasswordVisibleListener(this));
		nextButton = findViewById(R.id.btn_next);
		nextButton.setOnClickListener(new RegPasswordNextListener(this));
	}
}
