package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jallavio.autodial.R;

/**
 * Asks which leads the "select all" box should select: all, those with a call record, or those
 * without. Closing the dialog without a choice reports onCancel.
 */
public class PoolSelectChoiseDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public PoolSelectChoiseDialog(Context context) {
        this(context, R.style.MyMenuDialog);
    }

    public PoolSelectChoiseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PoolSelectChoiseDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pool_select_chiose);
        // Back key or a tap outside cancels; a row tap only dismisses, so onCancel is not fired
        // after a choice.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCancel();
                }
            }
        });
        findViewById(R.id.tv_select_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onSelectAll();
                }
            }
        });
        findViewById(R.id.tv_select_has_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onSelectHasRecord();
                }
            }
        });
        findViewById(R.id.tv_select_no_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onSelectNoRecord();
                }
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
        void onSelectAll();

        void onSelectHasRecord();

        void onSelectNoRecord();

        void onCancel();
    }
}
