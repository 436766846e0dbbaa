package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jallavio.autodial.R;

/**
 * Bottom menu of a search result list: auto-dial the results, import them to the contacts, or
 * export them to Excel. Each row closes the menu before calling the listener.
 */
public class MenuDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public MenuDialog(Context context) {
        this(context, R.style.MyMenuDialog);
    }

    public MenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MenuDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menu_layout);
        findViewById(R.id.tv_auto_dial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickAutoDial();
                }
            }
        });
        findViewById(R.id.tv_import_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickImportContact();
                }
            }
        });
        findViewById(R.id.tv_export_excel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickExport();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    public interface OnItemClickListener {
        void onClickAutoDial();

        void onClickImportContact();

        void onClickExport();
    }
}
