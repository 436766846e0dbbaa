package com.jallavio.dialer.ui.dialog;

import android.content.DialogInterface;

import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.ui.activity.OutCallActivity;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.ContactEntity;

import java.util.List;

/**
 * Shown when every contact of the task was already called: confirming marks them all uncalled
 * again and starts the auto call; the listener is told afterwards.
 */
public class ConfirmCallDialog extends CustomDialog {
    public Listener listener;

    public ConfirmCallDialog(final OutCallActivity out) {
        super(out);
        setTitle("重复拨打");
        setMessage("该任务的号码已全部拨打，是否重新拨打？");
        setPositiveButton("重新拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DatabaseHelper helper = DatabaseHelper.getInstance();
                List<ContactEntity> contacts = helper.getContactList(out.taskId);
                for (ContactEntity contact : contacts) {
                    contact.haveCall = 0;
                }
                helper.taskContactBeanDao.updateInTx(contacts);
                out.startAutoCall();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Optional follow-up after the redial has started.
     */
    public interface Listener {
        default void onConfirm() {
        }
    }
}
