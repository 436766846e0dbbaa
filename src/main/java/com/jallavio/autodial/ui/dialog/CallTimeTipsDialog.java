/*
 * Shows a centered two-button prompt and reports the user's choice through OnConfirmListener,
 * closing itself before either callback runs.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class CallTimeTipsDialog extends Dialog {


    private OnConfirmListener listener;

    public CallTimeTipsDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public CallTimeTipsDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected CallTimeTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_tips);
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        RelativeLayout rl_confirm = findViewById(R.id.rl_confirm);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers call listener without a null check, so setOnConfirmListener has to
                // be called before the user can press a button.
                dismiss();
                listener.cancel();
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.confirm();
            }
        });
    }

    @Override
    public void show() {
        // Applied after super.show(): full width, wrapped height, centered, with 24dp side padding
        // on the decor view.
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(lp);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.listener = onConfirmListener;
    }

    /**
     * Exactly one of these runs per button press, after the dialog has been dismissed.
     */
    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
