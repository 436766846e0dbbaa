package lib.kit.user.invite.fragment;

import android.widget.CompoundButton;

import com.privevia.user.invite.fragment.ToInviteFragment;

/**
 * 全选：勾选或取消全部联系人
 */
public class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    private final ToInviteFragment host;

    public SelectAllListener(ToInviteFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (ToInviteFragment.ContactEntry entry : host.adapter.getDataList()) {
            entry.checked = isChecked;
        }
        host.adapter.notifyDataSetChanged();
    }
}
