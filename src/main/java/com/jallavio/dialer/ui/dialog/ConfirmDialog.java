package com.jallavio.dialer.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.privevia.assemble.views.dialog.CustomDialog;

/**
 * Asks whether to import contacts into the out-call task; confirming calls the listener.
 */
public class ConfirmDialog extends CustomDialog {
    public Listener listener;

    public ConfirmDialog(Context context) {
        super(context);
        setTitle("导入联系人");
        setMessage("是否从通讯录导入联系人到当前任务？");
        setPositiveButton("导入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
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

    public interface Listener {
        void onConfirm();
    }
}
