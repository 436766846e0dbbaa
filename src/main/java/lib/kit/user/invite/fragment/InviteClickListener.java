package lib.kit.user.invite.fragment;

import android.text.TextUtils;
import android.view.View;

import com.privevia.user.invite.fragment.ToInviteFragment;

import lib.kit.common.util.AppUtil;

/**
 * 短信邀请：把邀请短信发给所有勾选的联系人
 */
public class InviteClickListener implements View.OnClickListener {
    private final ToInviteFragment host;

    public InviteClickListener(ToInviteFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        StringBuilder phones = new StringBuilder();
        for (ToInviteFragment.ContactEntry entry : host.adapter.getDataList()) {
            if (entry.checked && !TextUtils.isEmpty(entry.phone)) {
                if (phones.length() > 0) {
                    phones.append(';');
                }
                phones.append(entry.phone);
            }
        }
        if (phones.length() == 0) {
            AppUtil.showToast("请选择要邀请的联系人");
            return;
        }
        AppUtil.sendSms(host.getContext(), phones.toString(), host.buildInviteMessage());
    }
}
