package lib.kit.user.invite;

import android.content.DialogInterface;
import android.view.View;

import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.invite.InviteActivity;

/**
 * 活动规则
 */
public class InviteRuleClickListener implements View.OnClickListener {
    private final InviteActivity host;

    public InviteRuleClickListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new CustomDialog(host).setTitle("活动规则")
                .setMessage("1. 把邀请码分享给好友，好友安装后填写您的邀请码即可获得100元话费；\n"
                        + "2. 好友填写您的邀请码后，您将获得相应的奖励金；\n"
                        + "3. 奖励金满100元即可申请提现（话费充值），可在提现记录中查看进度。")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
