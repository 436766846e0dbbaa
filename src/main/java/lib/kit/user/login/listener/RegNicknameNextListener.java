package lib.kit.user.login.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.privevia.user.login.ui.RegNicknameActivity;
import com.privevia.user.login.ui.RegPhoneActivity;

import lib.kit.common.util.AppUtil;

/**
 * 注册第一步（昵称）→ 手机号
 */
public class RegNicknameNextListener implements View.OnClickListener {
    private final RegNicknameActivity host;

    public RegNicknameNextListener(RegNicknameActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String nickname = host.nicknameInput.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            AppUtil.showToast("请输入昵称");
            return;
        }
        Intent intent = new Intent(host, RegPhoneActivity.class);
        intent.putExtra("extra_nickname", nickname);
        host.startActivity(intent);
    }
}
