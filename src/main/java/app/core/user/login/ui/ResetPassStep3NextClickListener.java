package app.core.user.login.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.core.user.api.QuestionApi;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.ui.ResetPassBaseActivity;
import com.privevia.user.login.ui.ResetPassStep3Activity;

/**
 * 找回密码第三步：新密码至少 6 位，重置成功后关闭整个找回流程。
 */
public class ResetPassStep3NextClickListener implements View.OnClickListener {
    public final ResetPassStep3Activity activity;

    public ResetPassStep3NextClickListener(ResetPassStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.password = activity.passwordEdit.getText().toString();
        if (TextUtils.isEmpty(activity.password)) {
            ToastUtil.show("密码不得为空");
            return;
        }
        if (activity.password.length() < 6) {
            ToastUtil.showCenter("密码长度不得小于6位");
            return;
        }
        new QuestionApi().resetPassword(activity.phone, activity.questionId, activity.answer, activity.password,
                new QuestionApi.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.show("密码重置成功");
                        for (Activity step : ResetPassBaseActivity.activities) {
                            step.finish();
                        }
                        ResetPassBaseActivity.activities.clear();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }
}
