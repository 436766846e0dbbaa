package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.RegNicknameActivity;

/**
 * 注册步骤页的返回按钮：回到上一步
 */
public class RegNicknameBackListener implements View.OnClickListener {
    private final RegNicknameActivity host;

    public RegNicknameBackListener(RegNicknameActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
