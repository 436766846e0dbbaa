package lib.kit.user.login.listener;

import android.text.TextUtils;
import android.view.View;

import com.privevia.user.api.UserApi;
import com.privevia.user.login.ui.LoginSmsActivity;

import lib.kit.common.util.AppUtil;

/**
 * 获取验证码：手机号为11位时发送短信，发送成功后开始倒计时
 */
public class SmsCodeClickListener implements View.OnClickListener {
    private final LoginSmsActivity host;
    private final LoginSmsActivity.SmsCountdownTimer timer;

    public SmsCodeClickListener(LoginSmsActivity host, LoginSmsActivity.SmsCountdownTimer timer) {
        this.host = host;
        this.timer = timer;
    }

    @Override
    public void onClick(View v) {
        String phone = host.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            AppUtil.showToast("请填写手机号");
            return;
        }
        // Locked until the send succeeds (the timer then keeps it locked) or fails.
        host.smsCodeButton.setClickable(false);
        new UserApi().sendSms(phone, new UserApi.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                AppUtil.showToast("验证码发送成功");
                timer.start();
            }

            @Override
            public void onError(int code, String msg) {
                AppUtil.showToast(msg);
                host.smsCodeButton.setClickable(true);
            }
        });
    }
}
