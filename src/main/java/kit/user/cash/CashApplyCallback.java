package kit.user.cash;

import android.content.Intent;

import com.privevia.user.cash.ui.CashActivity;
import com.privevia.user.cash.ui.CashResultActivity;
import com.privevia.user.login.util.LoginUtil;

import kit.assemble.util.UiUtil;

/**
 * Result of a cash (phone top-up) application: success opens the result page and closes the
 * form; the saved user is fetched again so its gold balance is current.
 */
public class CashApplyCallback {
    private final CashActivity host;

    public CashApplyCallback(CashActivity host) {
        this.host = host;
    }

    public void onSuccess() {
        UiUtil.hideLoading();
        LoginUtil.syncUserInfo(null);
        host.startActivity(new Intent(host, CashResultActivity.class));
        host.finish();
    }

    public void onFail(String msg) {
        UiUtil.hideLoading();
        UiUtil.toast(msg);
    }
}
