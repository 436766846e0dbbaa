/*
 * Binds one selectable row per MyContacts, with name, phone and a selected or unselected icon
 * taken from isChecked. Taps on the row's check area go to a ContactCheckListener, which is given
 * this adapter, the contact and its list index. The public SelectListener field and its selectDial
 * callback carry the same contact-and-position pair.
 */
package com.jallavio.autodial.ui.adapt;

import common.dial.app.ui.adapter.ContactCheckListener;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallavio.autodial.R;
import com.jallavio.autodial.entity.MyContacts;

import java.util.List;

public class ChooseContactAdapt extends BaseQuickAdapter<MyContacts, BaseViewHolder> {
    public SelectListener listener;

    public interface SelectListener {
        /**
         * 选择拨号
         */
        void selectDial(MyContacts contact, int position);
    }


    public ChooseContactAdapt(List<MyContacts> data) {
        super(R.layout.item_contact_choose, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final MyContacts contact) {
        // The index comes from indexOf on the data list, not from the holder, so it is the first
        // element equal to the contact. For example, a contact at index 3 gives 3, and a null
        // contact or an empty list gives -1.
        int position = contact != null && !getData().isEmpty() ? getData().indexOf(contact) : -1;
        RelativeLayout checkLayout = holder.findView(R.id.rl_check_contact);
        TextView contactName = holder.findView(R.id.tv_contact_name);
        TextView contactPhone = holder.findView(R.id.tv_contact_phone);
        ImageView checkIcon = holder.findView(R.id.iv_choose_type);
        contactName.setText(contact.getName());
        contactPhone.setText(contact.getPhone());

        // Both branches set a drawable, so a recycled holder never keeps the icon of the row it
        // showed before.
        if (!contact.isChecked()) {
            checkIcon.setImageDrawable(getContext().getDrawable(R.drawable.common_icon_unselected));
        } else {
            checkIcon.setImageDrawable(getContext().getDrawable(R.drawable.common_icon_selected));
        }

        // A new listener is made on every bind, so it carries the position computed for this bind.
        checkLayout.setOnClickListener(new ContactCheckListener(this, contact, position));

    }


}
