package lib.kit.user.login.listener.quick;

import android.content.Context;
import android.text.TextUtils;

import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.LoginBaseActivity;
import com.privevia.user.login.util.LoginUtil;

import lib.kit.common.util.AppUtil;

/**
 * 快速登录：用上次密码登录时记住的手机号和密码直接登录；没有记住的账号时打开密码登录页
 */
public class QuickLoginHelper {

    /** the only login type: the remembered phone and password */
    public static final int TYPE_QUICK = 1;

    public void login(Context context, int type, final LoginBaseActivity.LoginCallback callback) {
        String phone = LoginUtil.getLoginPhone();
        String password = LoginUtil.getLoginPassword();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            AppUtil.showToast("请先使用密码登录");
            LoginBaseActivity.startPwLogin(context, callback, LoginBaseActivity.smsLoginEnabled,
                    LoginBaseActivity.wxLoginEnabled, LoginBaseActivity.quickLoginEnabled);
            return;
        }
        new UserApi().loginByPhonePass(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                AppUtil.showToast("登录成功");
                LoginUtil.saveUserInfo(udo);
                if (callback != null) {
                    callback.onLoginSuccess(udo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                AppUtil.showToast(msg);
            }
        });
    }
}
