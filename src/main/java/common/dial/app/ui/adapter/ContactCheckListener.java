package common.dial.app.ui.adapter;

import android.view.View;

import com.jallavio.autodial.entity.MyContacts;
import com.jallavio.autodial.ui.adapt.ChooseContactAdapt;

/**
 * 点击联系人行：切换勾选状态，刷新该行并通知选择监听。
 */
public class ContactCheckListener implements View.OnClickListener {
    public final ChooseContactAdapt adapter;
    public final MyContacts contact;
    public final int position;

    public ContactCheckListener(ChooseContactAdapt adapter, MyContacts contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        contact.setChecked(!contact.isChecked());
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (adapter.listener != null) {
            adapter.listener.selectDial(contact, position);
        }
    }
}
