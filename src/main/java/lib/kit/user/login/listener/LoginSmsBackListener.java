package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.LoginSmsActivity;

/**
 * 短信登录页的返回按钮：关闭页面
 */
public class LoginSmsBackListener implements View.OnClickListener {
    private final LoginSmsActivity host;

    public LoginSmsBackListener(LoginSmsActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
