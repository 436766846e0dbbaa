package lib.kit.user.invite;

import android.content.Intent;
import android.view.View;

import com.privevia.user.invite.InviteActivity;
import com.privevia.user.invite.UseInviteCodeActivity;

/**
 * 填写邀请码：打开填写好友邀请码的页面
 */
public class WriteCodeImageClickListener implements View.OnClickListener {
    private final InviteActivity host;

    public WriteCodeImageClickListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, UseInviteCodeActivity.class));
    }
}
