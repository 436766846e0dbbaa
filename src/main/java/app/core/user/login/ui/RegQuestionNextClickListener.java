package app.core.user.login.ui;

import android.text.TextUtils;
import android.view.View;

import app.core.user.api.QuestionApi;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.RegQuestionActivity;
import com.privevia.user.login.util.LoginUtil;

/**
 * 注册最后一步：选好密保问题并填写答案后提交注册，成功后保存登录信息并关闭整个注册流程。
 */
public class RegQuestionNextClickListener implements View.OnClickListener {
    public final RegQuestionActivity activity;

    public RegQuestionNextClickListener(RegQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.answer = activity.answerEdit.getText().toString().trim();
        if (activity.selectedQuestion == null) {
            ToastUtil.show("请选择密保问题");
            return;
        }
        if (TextUtils.isEmpty(activity.answer)) {
            ToastUtil.show("密保答案不得为空");
            return;
        }
        new QuestionApi().register(activity.nickname, activity.phone, activity.password,
                String.valueOf(activity.selectedQuestion.id), activity.answer, new QuestionApi.Callback<UserDO>() {
                    @Override
                    public void onSuccess(UserDO user) {
                        if (user != null) {
                            LoginUtil.saveUserInfo(user);
                        }
                        ToastUtil.show("注册成功");
                        activity.finishAllActivities();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }
}
