/*
 * Asks the user for one line of text and passes it to an optional OnItemClickListener when confirm
 * is pressed. Cancel only closes the popup.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class BusinessTradeAddDialog extends Dialog {
    public BusinessTradeAddDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    private TextView btn_confirm;
    private TextView btn_cancel;
    private EditText et_input;

    public BusinessTradeAddDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Optional: when it is null, confirm still closes the dialog and the typed text is dropped.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_trade_business_layout);
        et_input = findViewById(R.id.et_input);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is forwarded exactly as typed, including an empty string. The dialog
                // closes whether or not a listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onInput(et_input.getText().toString());
                }
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never calls the listener.
                dismiss();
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


    public interface OnItemClickListener {
        void onInput(String text);
    }

    /**
     * Returns this for chaining. The confirm handler reads the field at click time, so it can be
     * set any time before that.
     */
    public BusinessTradeAddDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
