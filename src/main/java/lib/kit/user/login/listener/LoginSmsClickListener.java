package lib.kit.user.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.LoginBaseActivity;
import com.privevia.user.login.ui.LoginSmsActivity;
import com.privevia.user.login.util.LoginUtil;

import lib.kit.common.util.AppUtil;

/**
 * 短信验证码登录：校验输入后调用登录接口，成功后保存用户并回调
 */
public class LoginSmsClickListener implements View.OnClickListener {
    private final LoginSmsActivity host;

    public LoginSmsClickListener(LoginSmsActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        final String phone = host.phoneInput.getText().toString().trim();
        String code = host.smsCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            AppUtil.showToast("手机号或者验证码不得为空！");
            return;
        }
        host.loadingDialog.show("登录中");
        new UserApi().loginBySms(phone, code, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                host.loadingDialog.dismiss();
                AppUtil.showToast("登录成功");
                LoginUtil.saveUserInfo(udo);
                LoginUtil.saveLoginPhone(phone);
                LoginBaseActivity.LoginCallback callback = LoginBaseActivity.callback;
                host.finish();
                if (callback != null) {
                    callback.onLoginSuccess(udo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                host.loadingDialog.dismiss();
                AppUtil.showToast(msg);
            }
        });
    }
}
