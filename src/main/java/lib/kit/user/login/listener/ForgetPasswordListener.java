package lib.kit.user.login.listener;

import android.content.Intent;
import android.view.View;

import com.privevia.user.login.ui.LoginPwActivity;
import com.privevia.user.login.ui.ResetPassStep1Activity;

/**
 * 忘记密码：进入找回密码第一步，带上已输入的手机号
 */
public class ForgetPasswordListener implements View.OnClickListener {
    private final LoginPwActivity host;

    public ForgetPasswordListener(LoginPwActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, ResetPassStep1Activity.class);
        intent.putExtra("extra_phone", host.phoneInput.getText().toString().trim());
        host.startActivity(intent);
    }
}
