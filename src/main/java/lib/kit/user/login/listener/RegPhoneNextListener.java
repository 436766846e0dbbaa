package lib.kit.user.login.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.privevia.user.login.ui.RegPasswordActivity;
import com.privevia.user.login.ui.RegPhoneActivity;

import lib.kit.common.util.AppUtil;

/**
 * 注册第二步（手机号）→ 密码
 */
public class RegPhoneNextListener implements View.OnClickListener {
    private final RegPhoneActivity host;

    public RegPhoneNextListener(RegPhoneActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String phone = host.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            AppUtil.showToast("请输入11位手机号");
            return;
        }
        Intent intent = new Intent(host, RegPasswordActivity.class);
        intent.putExtra("extra_nickname", host.nickname);
        intent.putExtra("extra_phone", phone);
        host.startActivity(intent);
    }
}
