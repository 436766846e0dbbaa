package lib.kit.user.login.listener;

import android.content.Intent;
import android.view.View;

import com.privevia.user.login.ui.LoginPwActivity;
import com.privevia.user.login.ui.RegNicknameActivity;

/**
 * 注册：从昵称这一步开始注册流程
 */
public class RegisterClickListener implements View.OnClickListener {
    private final LoginPwActivity host;

    public RegisterClickListener(LoginPwActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, RegNicknameActivity.class));
    }
}
