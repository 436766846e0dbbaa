package app.core.user.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.api.UserApi;
import com.privevia.user.login.ui.ResetPassStep1Activity;
import com.privevia.user.login.ui.ResetPassStep2Activity;

/**
 * 找回密码第一步：手机号存在才进入第二步（回答密保问题）。
 */
public class ResetPassStep1NextClickListener implements View.OnClickListener {
    public final ResetPassStep1Activity activity;

    public ResetPassStep1NextClickListener(ResetPassStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nickname = activity.nicknameEdit.getText().toString().trim();
        activity.phone = activity.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(activity.nickname)) {
            ToastUtil.show("昵称不得为空");
            return;
        }
        if (TextUtils.isEmpty(activity.phone)) {
            ToastUtil.show("手机号不得为空");
            return;
        }
        new UserApi().resetPasswordCheckPhone(activity.phone, new UserApi.Callback() {
            @Override
            public void onSuccess(Object obj) {
                Intent intent = new Intent(activity, ResetPassStep2Activity.class);
                intent.putExtra("extra_phone", activity.phone);
                activity.startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
