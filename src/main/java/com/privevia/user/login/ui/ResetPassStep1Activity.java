/*
 * First reset-password step: collects a nickname and phone number, prefilling the phone from the
 * launching intent when one was passed. The back and next listeners receive the activity and read
 * its public fields and edit texts; this class only wires the views.
 */
package com.privevia.user.login.ui;

import app.core.user.login.ui.ResetPassStep1BackClickListener;
import app.core.user.login.ui.ResetPassStep1NextClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jallavio.autodial.R;

public class ResetPassStep1Activity extends ResetPassBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public EditText nicknameEdit;
    public EditText phoneEdit;
    public View nextButton;
    public View backView;
    public String nickname;
    public String phone;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_step1);
        phone = getIntent().getStringExtra("extra_phone");
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new ResetPassStep1BackClickListener(this));
        nicknameEdit = findViewById(R.id.et_nickname);
        phoneEdit = findViewById(R.id.et_phone);
        // Only a non-empty phone extra is copied in; a null or empty one leaves the field as the
        // layout defines it.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new ResetPassStep1NextClickListener(this));
    }
}
