/*
 * Shows a menu of six ways to import numbers: pasted text, WeChat, taking a photo, an Excel file,
 * the contacts, and a search. Each row closes the dialog and then calls its own method on the
 * optional listener. The listener can be set in a chain before show(), and the window is laid out
 * full width with side padding each time it is shown.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class ImportMenuDialog extends Dialog {
    private OnItemClickListener onItemClickListener;

    public ImportMenuDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public ImportMenuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns this so it can be chained with show(); leaving the listener unset is allowed,
     * because each row checks for null before calling it.
     */
    public ImportMenuDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    private View rl_copy;
    private View rl_wechat_import;
    private View rl_takephoto;
    private View rl_excel;
    private View rl_contact;
    private View rl_search;
    private TextView tv_import_contact;
    private View tv_cancel;

    private View tv_send_message;
    private View tv_auto_dial;
    private View tv_export_excel;
    private View tv_add_wechat;
    private View tv_add_customer;

    private View btn_confirm;
    private View btn_cancel;
    private EditText et_task_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_import_menu_layout);
        // Each row follows the same pattern: dismiss first, then report the chosen source, so the
        // caller's follow-up screen opens after the menu has closed.
        rl_copy = findViewById(R.id.rl_copy);
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // Text source.
                    onItemClickListener.onFromText();
                }
            }
        });

        rl_wechat_import = findViewById(R.id.rl_wechat_import);
        rl_wechat_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // WeChat source.
                    onItemClickListener.onFromWechat();
                }
            }
        });

        rl_takephoto = findViewById(R.id.rl_takephoto);
        rl_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // Photo source.
                    onItemClickListener.onFromTakephoto();
                }
            }
        });

        rl_excel = findViewById(R.id.rl_excel);
        rl_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // Excel source.
                    onItemClickListener.onFromExcel();
                }
            }
        });

        rl_contact = findViewById(R.id.rl_contact);
        rl_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // Contacts source.
                    onItemClickListener.onFromContacts();
                }
            }
        });

        rl_search = findViewById(R.id.rl_search);
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    // Search source.
                    onItemClickListener.onFromSearch();
                }
            }
        });
    }

    /**
     * 展示dialog
     */
    @Override
    public void show() {
        super.show();
        // The attributes are set after super.show(), giving a centred, full-width window with 24dp
        // side padding and a height that fits its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }


    /**
     * One callback per import row, called after the dialog has been dismissed.
     */
    public interface OnItemClickListener {
        void onFromText();

        void onFromWechat();

        void onFromTakephoto();

        void onFromExcel();

        void onFromContacts();

        void onFromSearch();
    }

}
