package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.LoginWXActivity;

/**
 * 微信登录页的返回按钮：关闭页面
 */
public class LoginWxBackListener implements View.OnClickListener {
    private final LoginWXActivity host;

    public LoginWxBackListener(LoginWXActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
