package lib.kit.user.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.privevia.user.login.ui.LoginPwActivity;

/**
 * 密码输入变化：没有密码时登录按钮不可点
 */
public class PasswordTextWatcher implements TextWatcher {
    private final LoginPwActivity host;

    public PasswordTextWatcher(LoginPwActivity host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        host.loginButton.setEnabled(s.length() > 0);
    }
}
