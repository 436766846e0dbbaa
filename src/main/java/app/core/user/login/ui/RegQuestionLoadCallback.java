package app.core.user.login.ui;

import app.core.user.api.QuestionApi;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.login.ui.RegQuestionActivity;

import java.util.List;

/**
 * 密保问题列表返回：填入下拉框。
 */
public class RegQuestionLoadCallback implements QuestionApi.Callback<List<QuestionDO>> {
    public final RegQuestionActivity activity;

    public RegQuestionLoadCallback(RegQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<QuestionDO> data) {
        if (data == null) {
            return;
        }
        activity.adapter.questions = data;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);
    }
}
