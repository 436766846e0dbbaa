/*
 * Asks the user to confirm a repeat call in a centered, nearly full-width dialog. Cancel only
 * closes it. Confirm closes it and then calls the OnConfirmListener, which must be set through
 * setOnConfirmListener before the confirm button is pressed.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

/**
 * 重复呼叫
 */
public class RepeatCallDialog extends Dialog {

    public RepeatCallDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public RepeatCallDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected RepeatCallDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_repeat_call);
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the callback, so confirm() runs while the dialog is already
                // closing.
                dismiss();
                listener.confirm();
            }
        });
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applied after super.show() so the window already exists; the 24dp of horizontal padding
        // on the decor view leaves side margins around the MATCH_PARENT width.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * Required before confirm is tapped; the confirm handler calls it without a null check, so a
     * missing listener throws a NullPointerException.
     */
    private OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
