package lib.kit.user.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.privevia.user.login.ui.RegPasswordActivity;

/**
 * 注册密码输入变化：记下当前密码，没有密码时下一步不可点
 */
public class RegPasswordTextWatcher implements TextWatcher {
    private final RegPasswordActivity host;

    public RegPasswordTextWatcher(RegPasswordActivity host) {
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
        host.passwordText = s.toString();
        // nextButton is looked up after this watcher is added, so it can still be null here.
        if (host.nextButton != null) {
            host.nextButton.setEnabled(s.length() > 0);
        }
    }
}
