package lib.kit.user.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.LoginBaseActivity;
import com.privevia.user.login.ui.LoginPwActivity;
import com.privevia.user.login.util.LoginUtil;

import lib.kit.common.util.AppUtil;

/**
 * 密码登录：校验输入后调用登录接口，成功后保存用户与账号密码并回调
 */
public class LoginClickListener implements View.OnClickListener {
    private final LoginPwActivity host;

    public LoginClickListener(LoginPwActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        final String phone = host.phoneInput.getText().toString().trim();
        final String password = host.passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            AppUtil.showToast("手机号或者密码不得为空！");
            return;
        }
        host.loadingDialog.show("登录中");
        new UserApi().loginByPhonePass(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                host.loadingDialog.dismiss();
                AppUtil.showToast("登录成功");
                LoginUtil.saveUserInfo(udo);
                LoginUtil.saveLoginPhone(phone);
                LoginUtil.saveLoginPassword(password);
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
