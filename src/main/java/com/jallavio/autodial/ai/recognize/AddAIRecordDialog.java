package com.jallavio.autodial.ai.recognize;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jallavio.autodial.R;

/**
 * Bottom menu choosing the kind of recording to add: opening line, normal script, fallback script
 * or closing line. Each row closes the menu before calling the listener.
 */
public class AddAIRecordDialog extends Dialog {

    private OnClickListener listener;

    public AddAIRecordDialog(Context context) {
        super(context, R.style.MyMenuDialog);
    }

    public AddAIRecordDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_call_add);
        findViewById(R.id.ll_record_opener).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickOpenerRecord();
                }
            }
        });
        findViewById(R.id.ll_record_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickNormalRecord();
                }
            }
        });
        findViewById(R.id.ll_record_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickDefaultRecord();
                }
            }
        });
        findViewById(R.id.ll_record_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClickEndRecord();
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

    public interface OnClickListener {
        void onClickOpenerRecord();

        void onClickNormalRecord();

        void onClickDefaultRecord();

        void onClickEndRecord();
    }
}
