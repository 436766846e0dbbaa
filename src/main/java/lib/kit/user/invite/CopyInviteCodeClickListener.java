package lib.kit.user.invite;

import android.text.TextUtils;
import android.view.View;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.user.invite.InviteActivity;

import lib.kit.assemble.util.UiUtil;

/**
 * 复制我的邀请码
 */
public class CopyInviteCodeClickListener implements View.OnClickListener {
    private final InviteActivity host;

    public CopyInviteCodeClickListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(host.inviteCode)) {
            UiUtil.showToast("暂无邀请码");
            return;
        }
        CopyUtil.copy(host, host.inviteCode);
        UiUtil.showToast("邀请码已复制");
    }
}
