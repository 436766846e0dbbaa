/*
 * A modal dialog that lets the user pick one of three call types from radio buttons and reports
 * the choice through a listener. Callers chain the setters for title, button texts and initial
 * selection, then call show(). onCreate runs on the first show and copies those values into the
 * views, so setters called after that do not change the dialog's views. While the group changes,
 * the pick is tracked in callType as 0, 1 or 2. It reaches onClickConfirm only when confirm is
 * pressed, and cancel reports no value.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

public class DialSelectDialog extends Dialog {


    private TextView tv_title;

    private RadioButton radio_button_no_select;
    private RadioButton radio_button_ffh_call;
    private Button btn_cancel;
    private Button btn_confirm;
    private RadioButton radio_button_local_call;
    private RadioGroup radio_group;
    /**
     * Optional; when null, both buttons only dismiss the dialog.
     */
    private OnItemClickListener onItemClickListener;

    private String title;

    private String cancelText;
    private String confirmText;

    /**
     * Button to check on open: 0 for radio_button_no_select, 1 for the local call button, 2 for
     * the ffh button. It must be set through setPreSelect before the dialog is created.
     */
    private int preSelect;
    /**
     * The current choice. onCreate copies it from preSelect, and the radio group listener
     * overwrites it.
     */
    private int callType;

    public DialSelectDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public DialSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dial_select_layout);

        tv_title = findViewById(R.id.tv_title);
        // A null or empty title keeps whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        radio_group = findViewById(R.id.radio_group);

        radio_button_no_select = findViewById(R.id.radio_button_no_select);
        radio_button_local_call = findViewById(R.id.radio_button_local_call);
        radio_button_ffh_call = findViewById(R.id.radio_button_ffh_call);

        // 默认状态
        if (preSelect == 0) {
            radio_button_no_select.setChecked(true);
        } else if (preSelect == 1) {
            radio_button_local_call.setChecked(true);
        } else if (preSelect == 2) {
            radio_button_ffh_call.setChecked(true);
        }
        // A preSelect outside 0..2 checks no button, yet callType still takes that value.
        // Confirming without touching the group passes it through unchanged; for example,
        // preSelect 5 reaches onClickConfirm as 5.
        callType = preSelect;

        // This is registered after the initial setChecked, so restoring the preselection does not
        // fire it. A checkedId other than the three buttons leaves callType as it was.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_button_no_select) {
                    callType = 0;
                } else if (checkedId == R.id.radio_button_local_call) {
                    callType = 1;
                } else if (checkedId == R.id.radio_button_ffh_call) {
                    callType = 2;
                }
            }
        });

        btn_cancel = findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCancel();
                }
            }
        });
        btn_confirm = findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            btn_confirm.setText(confirmText);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value passed is whatever callType holds at tap time: the preselection, or
                // the last button the user checked.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickConfirm(callType);
                }
            }
        });

    }

    @Override
    public void show() {
        // super.show() comes first, and on the first call it triggers onCreate. The window is then
        // centered, full width and as tall as its content, with 24 dp of padding on each side of
        // the decor view to keep it off the screen edges.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }

    /**
     * Returns this, so setters can be chained before show().
     */
    public DialSelectDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onClickCancel();

        void onClickConfirm(int type);
    }

    public DialSelectDialog setPreSelect(int preSelect) {
        this.preSelect = preSelect;
        return this;
    }

    public DialSelectDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialSelectDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Only stores the text for onCreate to put into tv_title. As a String overload it does not
     * call Dialog's own setTitle, so the window title is left alone.
     */
    public DialSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
