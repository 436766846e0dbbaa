/*
 * Binds a task row with its name, its dialed and total counts, and its connect rate. These are
 * worked out at bind time from the contacts DatabaseHelper returns for the task id. A contact
 * counts as dialed when haveCall is 1, and as connected when its type is also 2 and its duration
 * is positive.
 */
package com.jallavio.autodial.ui.adapt;

import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.ContactEntity;
import common.app.autodial.data.entity.TaskBean;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallavio.autodial.R;

import java.text.NumberFormat;
import java.util.List;

public class TaskAdapt extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskAdapt(List<TaskBean> data) {
        super(R.layout.item_phone_call_task, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, TaskBean taskBean) {
        TextView taskName = holder.getView(R.id.tv_task_name);
        TextView phoneCount = holder.getView(R.id.tv_phone_count);
        TextView connectPercent = holder.getView(R.id.tv_connect_percent);
        taskName.setText(taskBean.taskName);
        // Runs a database query on every bind, so the figures match the database at the moment the
        // row is shown.
        List<ContactEntity> list = DatabaseHelper.getInstance().queryContactsByTaskId(taskBean.id);
        // The empty case prints 0/0 and 0% directly, which avoids dividing by a zero count below.
        if (list.size() == 0) {
            phoneCount.setText("拨打数量：0/0");
            connectPercent.setText("接通率：0%");
        } else {
            int count = list.size();
            int callCount = 0;
            int connectCount = 0;
            for (ContactEntity contactEntity : list) {
                if (contactEntity.haveCall == 1) {
                    callCount++;
                    if (contactEntity.type == 2 && contactEntity.duration > 0) {
                        connectCount++;
                    }
                }
            }
            phoneCount.setText("拨打数量：" + callCount + "/" + count);
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            // The rate divides by all contacts, not only the dialed ones; for example, 1 connected
            // of 3 gives 33.33, which prints as "33%" with no fraction digits.
            connectPercent.setText("接通率：" + numberFormat.format(connectCount / (float) count * 100) + "%");
        }

    }
}
