/*
 * Second registration step: takes the nickname, phone and password passed in by the previous
 * screen, lets the user pick a security question from a spinner and type an answer. The spinner is
 * backed by QuestionAdapter, whose list starts empty, so it shows nothing until entries are put
 * into adapter.questions. Questions are requested through QuestionApi once every view is wired.
 * The listeners and the load callback each receive the activity itself, so they work on its public
 * fields such as selectedQuestion, answer and adapter.
 */
package com.privevia.user.login.ui;

import app.core.user.api.QuestionApi;
import app.core.user.login.ui.RegQuestionBackClickListener;
import app.core.user.login.ui.RegQuestionLoadCallback;
import app.core.user.login.ui.RegQuestionNextClickListener;
import app.core.user.login.ui.RegQuestionSelectListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.privevia.user.api.domain.QuestionDO;
import com.jallavio.autodial.R;

import java.util.ArrayList;
import java.util.List;

public class RegQuestionActivity extends RegBaseActivity {

    public static final int DEFAULT_CODE = 0;
    public String nickname;
    public String phone;
    public String password;

    public EditText answerEdit;
    public Spinner questionSpinner;
    public QuestionAdapter adapter;
    public QuestionDO selectedQuestion;
    public String answer;
    public View nextButton;
    public View backView;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_question);
        // Extras are read without defaults, so a missing key leaves the matching field null.
        Intent data = getIntent();
        nickname = data.getStringExtra("extra_nickname");
        phone = data.getStringExtra("extra_phone");
        password = data.getStringExtra("extra_password");

        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new RegQuestionBackClickListener(this));

        answerEdit = findViewById(R.id.et_answer);
        questionSpinner = findViewById(R.id.spinner_questions);
        adapter = new QuestionAdapter(this);
        questionSpinner.setAdapter(adapter);
        questionSpinner.setOnItemSelectedListener(new RegQuestionSelectListener(this));
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new RegQuestionNextClickListener(this));

        // The load starts last, after every view and listener the callback might touch has been
        // assigned.
        QuestionApi questionApi = new QuestionApi();
        questionApi.loadQuestions(new RegQuestionLoadCallback(this));
    }

    /**
     * Spinner adapter over a plain list of QuestionDO, also used by ResetPassStep2Activity; it has
     * no setter, so the list is changed through the public questions field.
     */
    public static class QuestionAdapter extends BaseAdapter {

        public final Context context;
        public List<QuestionDO> questions = new ArrayList<>();

        public QuestionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            return questions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id stays tied to a question only while the
            // list order is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QuestionDO question = questions.get(position);
            // convertView is replaced rather than reused, so each call builds a fresh row; with a
            // null parent the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_question, null);
            TextView textView = convertView.findViewById(R.id.tv_question);
            textView.setText(question.question);

            return convertView;
        }
    }


}
