package lib.kit.user.invite;

import android.view.View;

import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.user.invite.InviteActivity;

/**
 * 本地分享：用系统分享发出邀请文字（下载地址和邀请码）
 */
public class LocalShareClickListener implements View.OnClickListener {
    private final InviteActivity host;

    public LocalShareClickListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        LocalShareUtil.shareText(host, host.toInviteFragment.buildInviteMessage(), "分享");
    }
}
