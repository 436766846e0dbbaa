package lib.kit.user.login.listener;

import android.view.View;

import com.privevia.user.login.ui.RegPhoneActivity;

/**
 * 注册步骤页的返回按钮：回到上一步
 */
public class RegPhoneBackListener implements View.OnClickListener {
    private final RegPhoneActivity host;

    public RegPhoneBackListener(RegPhoneActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
