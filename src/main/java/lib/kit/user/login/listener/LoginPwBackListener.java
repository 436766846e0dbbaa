package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.LoginPwActivity;

/**
 * 密码登录页的返回按钮：关闭页面
 */
public class LoginPwBackListener implements View.OnClickListener {
    private final LoginPwActivity host;

    public LoginPwBackListener(LoginPwActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
