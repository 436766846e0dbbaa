/*
 * Binds one call-record row per DialRecord, with name, phone, dateTime formatted as yyyy-MM-dd
 * HH:mm:ss, and a result tag. Only type 2 with a positive duration counts as connected and shows
 * the duration in minutes; every other record shows "未接通" (not connected).
 */
package com.jallavio.autodial.ui.adapt;

import common.app.autodial.data.entity.DialRecord;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallavio.autodial.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class MailListAdapt extends BaseQuickAdapter<DialRecord, BaseViewHolder> {

    public MailListAdapt(List<DialRecord> data) {
        super(R.layout.item_mail_list,data);
    }

    @Override
    public void convert(BaseViewHolder holder, DialRecord mailEntity) {
        TextView name = holder.findView(R.id.tv_mail_name);
        TextView phone = holder.findView(R.id.tv_mail_phone);
        TextView type = holder.findView(R.id.tv_mail_type);
        TextView time = holder.findView(R.id.tv_mail_time);
        name.setText(mailEntity.name);
        phone.setText(mailEntity.phone);
        // A new formatter is made on each bind; it uses the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        time.setText(formatter.format(mailEntity.dateTime));
        if (mailEntity.type == 2) {
            if (mailEntity.duration > 0) {
                // Integer division drops partial minutes, so 59 seconds shows "0分钟" and 150
                // seconds shows "2分钟".
                type.setText(mailEntity.duration / 60+"分钟");
                type.setTextColor(Color.parseColor("#FF0D93BE"));
            } else {
                type.setText("未接通");
                type.setTextColor(Color.parseColor("#BE220D"));
            }
        } else {
            type.setText("未接通");
            type.setTextColor(Color.parseColor("#BE220D"));
        }

    }
}
