/*
 * Binds each ContactEntity of a dialing list. A row shows the name (falling back to the phone), an
 * optional call duration as HH:MM:SS, and a background and status tag chosen from haveCall and
 * type. Delete and row taps go to ContactDeleteListener and ContactClickListener, each given this
 * adapter and the entity. The public ContactListener field declares the matching delete and click
 * callbacks.
 */
package com.jallavio.autodial.ui.adapt;

import common.app.autodial.data.entity.ContactEntity;
import common.dial.app.ui.adapter.ContactClickListener;
import common.dial.app.ui.adapter.ContactDeleteListener;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallavio.autodial.R;

import java.util.List;

public class ContactAdapt extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {
    public ContactListener listener;

    public interface ContactListener {
        /**
         * 删除联系人
         */
        void onDeleteContact(ContactEntity mailEntity);

        /**
         * 联系人点击
         */
        void onContactListener(ContactEntity contactEntity);
    }


    public ContactAdapt(List<ContactEntity> data) {
        super(R.layout.item_contact_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, final ContactEntity contactEntity) {
        RelativeLayout mailLayout = holder.findView(R.id.rl_contact);
        RelativeLayout deleteLayout = holder.findView(R.id.rl_delete_contact);
        RelativeLayout timeLayout = holder.findView(R.id.rl_contact_time);
        TextView contactName = holder.findView(R.id.tv_contact_name);
        TextView contactPhone = holder.findView(R.id.tv_contact_phone);
        TextView mailTag = holder.findView(R.id.tv_contact_type);
        TextView mailTime = holder.findView(R.id.tv_mail_time);
        String name = contactEntity.name;
        // A null or empty name shows the phone number as the title instead.
        if (name != null && !name.isEmpty()) {
            contactName.setText(contactEntity.name);
        } else {
            contactName.setText(contactEntity.phone);
        }
        // Both branches set the time row's visibility, so a recycled holder does not keep the
        // previous row's state.
        if (contactEntity.duration > 0) {
            timeLayout.setVisibility(View.VISIBLE);
            Integer duration = contactEntity.duration;
            // Splits seconds into fields. For example, 3725 gives second 5 and minute 62, then
            // hour 1 and minute 2, so "01:02:05". 125 gives "00:02:05", and 45 gives "00:00:45".
            int second = duration % 60;
            int minute = duration / 60;
            String timeStr = "";
            if (minute > 0) {
                int hour = minute / 60;
                minute = minute % 60;
                if (hour > 0) {
                    // Each field is zero-padded to two digits; an hour count of 100 or more prints
                    // all its digits.
                    timeStr += (hour >= 10 ? "" + hour : "0" + hour) + ":";
                    timeStr += (minute >= 10 ? "" + minute : "0" + minute) + ":";
                    timeStr += (second >= 10 ? "" + second : "0" + second);
                } else {
                    timeStr += ("00:");
                    timeStr += (minute >= 10 ? "" + minute : "0" + minute) + ":";
                    timeStr += (second >= 10 ? "" + second : "0" + second);
                }
            } else {
                timeStr += ("00:00:");
                timeStr += (second >= 10 ? "" + second : "0" + second);
            }
            mailTime.setText(timeStr);
        } else {
            timeLayout.setVisibility(View.GONE);
        }

        contactPhone.setText(contactEntity.phone);
        deleteLayout.setOnClickListener(new ContactDeleteListener(this, contactEntity));
        mailLayout.setOnClickListener(new ContactClickListener(this, contactEntity));
        // haveCall chooses the look. 0 means a white background with the "not dialed" tag, 1 means
        // white with a tag worked out from type, and 2 sets only the calling background. Other
        // values change neither.
        int state = contactEntity.haveCall;
        switch (state) {
            case 0:
                mailLayout.setBackground(getContext().getDrawable(R.drawable.shape_white));
                mailTag.setText("未拨打");
                mailTag.setTextColor(Color.parseColor("#D9000000"));
                break;
            case 1:
                mailLayout.setBackground(getContext().getDrawable(R.drawable.shape_white));
                int status = contactEntity.type;
                // Type 2 with a positive duration is tagged dialed. Type 2 with zero duration, and
                // any type besides 2 and -1, is tagged not connected. Type -1 is tagged not
                // dialed. TaskAdapt uses the same type-2-and-duration test to count a connection.
                if (status == 2) {
                    if (contactEntity.duration > 0) {
                        mailTag.setText("已拨打");
                        mailTag.setTextColor(Color.parseColor("#0D93BE"));
                    } else {
                        mailTag.setText("未接通");
                        mailTag.setTextColor(Color.parseColor("#FFBE220D"));
                    }
                } else if (status == -1) {
                    mailTag.setText("未拨打");
                    mailTag.setTextColor(Color.parseColor("#D9000000"));
                } else {
                    mailTag.setText("未接通");
                    mailTag.setTextColor(Color.parseColor("#FFBE220D"));
                }

                break;
            case 2:
                mailLayout.setBackground(getContext().getDrawable(R.drawable.shape_calling));
                break;
        }

    }

}
