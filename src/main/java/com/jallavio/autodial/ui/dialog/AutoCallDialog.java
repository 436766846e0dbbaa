/*
 * Asks for confirmation in a centered dialog; tapping the confirm area dismisses it and then calls
 * OnConfirmListener.confirm. Layout sizing is applied in show().
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class AutoCallDialog extends Dialog {

    /**
     * Must be set via setOnConfirmListener before the user taps confirm, because the handler calls
     * it with no null check.
     */
    private OnConfirmListener listener;

    public AutoCallDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AutoCallDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AutoCallDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auto_call_confirm);
        // Only this control calls the listener, so closing the dialog any other way produces no
        // callback.
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal precedes the callback, so confirm runs with the dialog already
                // closing.
                dismiss();
                listener.confirm();
            }
        });
    }

    @Override
    public void show() {
        // Centered at full width with 24dp padding per side, so a 360dp screen gives 312dp of
        // content.
        super.show();

        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(windowParams);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
