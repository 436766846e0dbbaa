/*
 * Offers a bottom menu of four customer grades, S, A, B and C, and reports the tapped grade as a
 * one-letter string through OnSelectCallback. Each tap calls the callback if one is set and then
 * dismisses, so the menu closes on any choice even without a callback. setCallback returns this so
 * it can be chained before show.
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

public class CustomQualityDialog extends Dialog {

    private TextView tv_s;
    private TextView tv_a;
    private TextView tv_b;
    private TextView tv_c;
    private OnSelectCallback callback;

    public interface OnSelectCallback {
        void onSelect(String quality);
    }

    /**
     * All three constructors use R.style.MyMenuDialog whatever arguments they receive.
     */
    public CustomQualityDialog(Context context) {
        super(context, R.style.MyMenuDialog);
    }

    public CustomQualityDialog(Context context, int themeResId) {
        super(context, R.style.MyMenuDialog);
    }

    protected CustomQualityDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyMenuDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_customer_quality);
        tv_s = findViewById(R.id.tv_s);
        tv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The callback runs before dismiss, so it executes while the menu is still
                    // showing. The same order holds for A, B and C.
                    callback.onSelect("S");
                }
                dismiss();
            }
        });
        tv_a = findViewById(R.id.tv_a);
        tv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect("A");
                }
                dismiss();
            }
        });
        tv_b = findViewById(R.id.tv_b);
        tv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect("B");
                }
                dismiss();
            }
        });
        tv_c = findViewById(R.id.tv_c);
        tv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect("C");
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Bottom-anchored and full width, with the height following the content; no side padding
        // is added.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

    }

    public CustomQualityDialog setCallback(OnSelectCallback callback) {
        this.callback = callback;
        return this;
    }
}
