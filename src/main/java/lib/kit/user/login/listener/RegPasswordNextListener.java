package lib.kit.user.login.listener;

import android.content.Intent;
import android.view.View;

import com.privevia.user.login.ui.RegPasswordActivity;
import com.privevia.user.login.ui.RegQuestionActivity;

import lib.kit.common.util.AppUtil;

/**
 * 注册第三步（密码）→ 密保问题
 */
public class RegPasswordNextListener implements View.OnClickListener {
    private final RegPasswordActivity host;

    public RegPasswordNextListener(RegPasswordActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String password = host.passwordInput.getText().toString();
        host.passwordText = password;
        if (password.length() < 6) {
            AppUtil.showToast("密码长度不得小于6位");
            return;
        }
        Intent intent = new Intent(host, RegQuestionActivity.class);
        intent.putExtra("extra_nickname", host.nickname);
        intent.putExtra("extra_phone", host.phone);
        intent.putExtra("extra_password", password);
        host.startActivity(intent);
    }
}
