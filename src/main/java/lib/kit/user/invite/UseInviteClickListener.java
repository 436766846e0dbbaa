package lib.kit.user.invite;

import android.content.Intent;
import android.view.View;

import com.privevia.user.invite.InviteActivity;
import com.privevia.user.invite.UseInviteCodeActivity;

/**
 * 去邀请：从填写邀请码页进入邀请好友页
 */
public class UseInviteClickListener implements View.OnClickListener {
    private final UseInviteCodeActivity host;

    public UseInviteClickListener(UseInviteCodeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, InviteActivity.class));
    }
}
