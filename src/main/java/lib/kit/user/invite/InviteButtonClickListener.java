package lib.kit.user.invite;

import android.content.Intent;
import android.view.View;

import com.privevia.user.invite.InviteActivity;
import com.privevia.user.invite.ShareInviteImageActivity;

/**
 * 邀请好友：打开邀请海报页（带本应用的二维码图）分享到微信
 */
public class InviteButtonClickListener implements View.OnClickListener {
    private final InviteActivity host;

    public InviteButtonClickListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ShareInviteImageActivity.QR_CODE_RES = host.qrCodeImage;
        host.startActivity(new Intent(host, ShareInviteImageActivity.class));
    }
}
