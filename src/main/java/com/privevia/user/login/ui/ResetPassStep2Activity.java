/*
 * Second reset-password step: shows the security questions in a spinner and takes an answer for
 * the phone number carried over from the first step. It reuses
 * RegQuestionActivity.QuestionAdapter, so rows look the same as in registration, and starts an
 * asynchronous question load. The load callback and the select, back and next listeners each
 * receive the activity itself, giving them its public fields such as question and answer.
 */
package com.privevia.user.login.ui;

import app.core.user.api.QuestionApi;
import app.core.user.login.ui.ResetPassStep2BackClickListener;
import app.core.user.login.ui.ResetPassStep2LoadCallback;
import app.core.user.login.ui.ResetPassStep2NextClickListener;
import app.core.user.login.ui.ResetPassStep2SelectListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.privevia.user.api.domain.QuestionDO;
import com.jallavio.autodial.R;

public class ResetPassStep2Activity extends ResetPassBaseActivity {
    public static final int DEFAULT_CODE = 0;
    public String phone;
    public RegQuestionActivity.QuestionAdapter adapter;
    public EditText answerEdit;
    public Spinner questionSpinner;
    public QuestionDO question;
    public String answer;
    public View nextButton;
    public View backView;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_step2);
        phone = getIntent().getStringExtra("extra_phone");
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new ResetPassStep2BackClickListener(this));
        answerEdit = findViewById(R.id.et_answer);
        questionSpinner = findViewById(R.id.spinner_questions);
        // The adapter starts empty; the spinner has no entries until its questions list is filled.
        adapter = new RegQuestionActivity.QuestionAdapter(this);
        questionSpinner.setAdapter(adapter);
        questionSpinner.setOnItemSelectedListener(new ResetPassStep2SelectListener(this));
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new ResetPassStep2NextClickListener(this));

        QuestionApi questionApi = new QuestionApi();
        questionApi.loadQuestions(new ResetPassStep2LoadCallback(this));
    }
}
