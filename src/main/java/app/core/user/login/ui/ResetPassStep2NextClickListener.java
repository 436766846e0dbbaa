package app.core.user.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.core.user.api.QuestionApi;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.ui.ResetPassStep2Activity;
import com.privevia.user.login.ui.ResetPassStep3Activity;

/**
 * 找回密码第二步：密保答案校验通过后进入第三步设置新密码。
 */
public class ResetPassStep2NextClickListener implements View.OnClickListener {
    public final ResetPassStep2Activity activity;

    public ResetPassStep2NextClickListener(ResetPassStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.answer = activity.answerEdit.getText().toString().trim();
        if (activity.question == null) {
            ToastUtil.show("请选择密保问题");
            return;
        }
        if (TextUtils.isEmpty(activity.answer)) {
            ToastUtil.show("密保答案不得为空");
            return;
        }
        final String questionId = String.valueOf(activity.question.id);
        new QuestionApi().checkAnswer(activity.phone, questionId, activity.answer, new QuestionApi.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(activity, ResetPassStep3Activity.class);
                intent.putExtra("extra_phone", activity.phone);
                intent.putExtra("extra_questionid", questionId);
                intent.putExtra("extra_question", activity.question.question);
                intent.putExtra("extra_answer", activity.answer);
                activity.startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
