/*
 * Collects a timeout value as text, plus a choice of when the timeout starts counting, and reports
 * both to a listener on confirm. Callers set the title, button texts, initial text and input type
 * through chained setters before the first show, because onCreate reads those fields only once,
 * when it builds the views. The radio group keeps timeOutStart current as the user switches
 * options, and the confirm button reads it together with the input text.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

/**
 * 超时设置弹窗
 */
@Deprecated
public class TimeOutSetDialog extends Dialog {
    private OnItemClickListener onItemClickListener;
    private Button btn_cancel;
    private Button btn_confirm;
    private TextView tv_title;
    private EditText et_input;
    private String cancelText;
    private String confirmText;
    private String title;
    private String preText;
    private RadioGroup radiogroup_timeout_start;
    /**
     * 输入类型 默认是文本
     * {@link android.text.InputType#TYPE_CLASS_TEXT}
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * 超时等待 开始方式
     * 0:接通超时 默认
     * 1：播号超时
     */
    private int timeOutStart = 0;

    public TimeOutSetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TimeOutSetDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public TimeOutSetDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public TimeOutSetDialog setPreText(String preText) {
        this.preText = preText;
        return this;
    }

    public TimeOutSetDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimeOutSetDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public TimeOutSetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置输入类型
     */
    public TimeOutSetDialog setInputType(int inputType) {
        // The value is applied to the EditText in onCreate, so a type such as
        // InputType.TYPE_CLASS_NUMBER must be set before the first show to restrict typing to
        // digits.
        this.inputType = inputType;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_timeout_set_layout);

        tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        et_input = findViewById(R.id.et_input);
        et_input.setInputType(inputType);
        et_input.setText(preText);

        btn_cancel = findViewById(R.id.btn_cancel);

        if (!TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }

        btn_cancel.setOnClickListener(v -> {
            // The dialog is already closed when onClickCancel runs, and dismissing it by back
            // press or outside touch never calls it.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onClickCancel();
            }
        });

        btn_confirm = findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            btn_confirm.setText(confirmText);
        }

        btn_confirm.setOnClickListener(v -> {
            dismiss();
            // The text is handed over unparsed, so converting it to a number and handling empty
            // input is left to the listener. timeOutStart is whatever the radio group last
            // selected, or 0 if the selection never changed.
            String inputData = et_input.getText().toString();
            if (onItemClickListener != null) {
                onItemClickListener.onClickConfirm(inputData, timeOutStart);
            }
        });

        radiogroup_timeout_start = findViewById(R.id.radiogroup_timeout_start);
        radiogroup_timeout_start.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checked id, including -1 when the selection is cleared, leaves
            // timeOutStart as it was.
            if (checkedId == R.id.radiobutton_boda) {
                timeOutStart = 1;
            } else if (checkedId == R.id.radiobutton_jietong) {
                timeOutStart = 0;
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show on each display and replaces the theme's window size with
        // full width; the decor-view padding keeps a 24dp inset on each side.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
//        设置显示位置
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
//        将属性设置给窗体
        getWindow().setAttributes(wlp);
    }

    public interface OnItemClickListener {
        void onClickCancel();

        void onClickConfirm(String inputData, int timeOutStart);
    }
}
