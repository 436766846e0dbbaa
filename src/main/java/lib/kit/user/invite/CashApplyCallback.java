package lib.kit.user.invite;

import android.content.Intent;

import com.privevia.user.cash.ui.CashResultActivity;
import com.privevia.user.invite.InviteActivity;

import lib.kit.assemble.util.UiUtil;

/**
 * Result of cashing out the invite award: success opens the result page (the award is reloaded
 * when the invite screen resumes), failure shows the server's message.
 */
public class CashApplyCallback {
    private final InviteActivity host;

    public CashApplyCallback(InviteActivity host) {
        this.host = host;
    }

    public void onSuccess() {
        UiUtil.showToast("提现申请已提交");
        host.startActivity(new Intent(host, CashResultActivity.class));
    }

    public void onFail(String msg) {
        UiUtil.showToast(msg);
    }
}
