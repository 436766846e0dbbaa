/*
 * Third reset-password step: receives the phone, question id, question text and answer gathered
 * earlier and asks for a new password. Every change to the password field goes to a text watcher,
 * and the watcher, the next-click listener and the back listener each get the activity itself, so
 * they share its public fields. A password visibility checkbox is wired but hidden from the start.
 */
package com.privevia.user.login.ui;

import app.core.user.login.ui.ResetPassStep3BackClickListener;
import app.core.user.login.ui.ResetPassStep3CheckedListener;
import app.core.user.login.ui.ResetPassStep3NextClickListener;
import app.core.user.login.ui.ResetPassStep3TextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jallavio.autodial.R;

public class ResetPassStep3Activity extends ResetPassBaseActivity {
    public static final int DEFAULT_CODE = 0;
    public String phone;
    public String questionId;
    public String question;
    public String answer;
    public EditText passwordEdit;
    public CheckBox visibleCheckBox;
    public View nextButton;
    public View backView;
    public String password;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_step3);
        // All four extras are read without defaults; a missing one leaves its field null.
        Intent data = getIntent();
        phone = data.getStringExtra("extra_phone");
        questionId = data.getStringExtra("extra_questionid");
        question = data.getStringExtra("extra_question");
        answer = data.getStringExtra("extra_answer");

        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new ResetPassStep3BackClickListener(this));
        passwordEdit = findViewById(R.id.et_password);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new ResetPassStep3NextClickListener(this));
        passwordEdit.addTextChangedListener(new ResetPassStep3TextWatcher(this));
        visibleCheckBox = findViewById(R.id.cb_visiable);
        // Hidden before its listener is attached; it stays out of sight unless other code makes it
        // visible again.
        visibleCheckBox.setVisibility(View.GONE);
        visibleCheckBox.setOnCheckedChangeListener(new ResetPassStep3CheckedListener(this));

    }
}
