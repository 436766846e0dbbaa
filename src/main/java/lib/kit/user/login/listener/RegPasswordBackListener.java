package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.RegPasswordActivity;

/**
 * 注册步骤页的返回按钮：回到上一步
 */
public class RegPasswordBackListener implements View.OnClickListener {
    private final RegPasswordActivity host;

    public RegPasswordBackListener(RegPasswordActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
