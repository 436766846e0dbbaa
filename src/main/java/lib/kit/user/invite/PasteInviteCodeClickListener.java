package lib.kit.user.invite;

import android.text.TextUtils;
import android.view.View;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.user.invite.UseInviteCodeActivity;

import lib.kit.assemble.util.UiUtil;

/**
 * 粘贴：把剪贴板里的邀请码填入输入框
 */
public class PasteInviteCodeClickListener implements View.OnClickListener {
    private final UseInviteCodeActivity host;

    public PasteInviteCodeClickListener(UseInviteCodeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String text = CopyUtil.getCopy(host);
        if (TextUtils.isEmpty(text)) {
            UiUtil.showToast("剪贴板没有内容");
            return;
        }
        host.inviteCodeEdit.setText(text.trim());
        host.inviteCodeEdit.setSelection(host.inviteCodeEdit.getText().length());
    }
}
