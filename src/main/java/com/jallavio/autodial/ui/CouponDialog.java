/*
 * Shows a themed dialog with a coupon-code text field and confirm and cancel buttons, and reports
 * the user's choice through OnItemClickListener. The listener is set with the chainable
 * setOnItemClickListener, the views are bound in onCreate, and show() then stretches the window to
 * full width, centred, with side padding. Both buttons act only when a listener has been set;
 * without one, taps do nothing and the dialog stays open.
 */
package com.jallavio.autodial.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.Objects;

public class CouponDialog extends Dialog {
    public CouponDialog(Context context) {
        // Uses the R.style.MyDialog theme when no theme id is given.
        this(context, R.style.MyDialog);
    }

    public CouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private EditText et_coupon_code;
    private View btn_cancel, btn_confirm;
    private OnItemClickListener onItemClickListener;


    /**
     * Returns this so the call can be chained with show(); the click handlers read the field at
     * tap time, so it may be set before or after onCreate.
     */
    public CouponDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onClickConfirm(String text);

        void onClickCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_layout);

        et_coupon_code = findViewById(R.id.et_coupon_code);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes the current field text, which may be empty, to
                // onClickConfirm.
                if (onItemClickListener != null) {
                    dismiss();
                    String coupon_code = et_coupon_code.getText().toString();
                    onItemClickListener.onClickConfirm(coupon_code);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    dismiss();
                    onItemClickListener.onClickCancel();
                }
            }
        });
    }




    @Override
    public void show() {
        super.show();
        // requireNonNull throws if the dialog has no window; the changed attributes are written
        // back with setAttributes below.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The 24 dp left and right decor padding keeps the MATCH_PARENT width off the screen
        // edges.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(layoutParams);
    }
}
