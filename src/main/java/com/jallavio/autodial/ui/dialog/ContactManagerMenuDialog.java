/*
 * Presents a full-width menu anchored to the bottom of the screen, with delete, export and cancel
 * entries wired. Delete and export close the menu and report through OnItemClickListener, while
 * cancel only closes it. The listener is read when each tap happens, so setOnItemClickListener can
 * be chained before or after show.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallavio.autodial.R;

public class ContactManagerMenuDialog extends Dialog {

    private View tv_add_wechat;
    private View tv_send_message;
    private View tv_auto_dial;
    private TextView tv_send_email;
    private OnItemClickListener onItemClickListener;
    private View tv_add_customer;
    private View tv_delete;
    private View tv_export_excel;
    private TextView tv_import_contact;
    private View tv_cancel;
    private View tv_add_wechat_line;

    public ContactManagerMenuDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {

        void onClickDelete();

        void onClickExport();
    }

    public ContactManagerMenuDialog(Context context) {
        // The one-argument constructor falls back to R.style.MyMenuDialog; the two-argument one
        // uses the theme it is given.
        this(context, R.style.MyMenuDialog);
    }

    public ContactManagerMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_contact_manager_menu_layout);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing at all, not even dismiss. With a
                // listener, the menu is dismissed before the callback runs; export follows the
                // same order.
                if (onItemClickListener != null) {
                    dismiss();
                    onItemClickListener.onClickDelete();
                }
            }
        });
        tv_export_excel = findViewById(R.id.tv_export_excel);
        tv_export_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    dismiss();
                    onItemClickListener.onClickExport();
                }
            }
        });
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the window span the bottom edge of the
        // screen, sized to its content height. No side padding is added here, unlike the centred
        // dialogs.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

    }
}
