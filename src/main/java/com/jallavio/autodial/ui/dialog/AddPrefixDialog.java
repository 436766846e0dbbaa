/*
 * Lets the user edit the contact prefix stored in ContactManager and passes the accepted value to
 * OnAddPrefixListener. onCreate prefills the field with the current prefix and styles its hint.
 * The add button validates the trimmed text: empty or too-long input shows a toast, and valid
 * input dismisses the dialog and calls addTask. The cancel button only dismisses, so no callback
 * fires.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.ContactManager;

import java.util.Objects;

public class AddPrefixDialog extends Dialog {

    /**
     * Set with setOnAddPrefixListener; the add handler calls it without a null check once input
     * passes validation.
     */
    private OnAddPrefixListener listener;

    public AddPrefixDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AddPrefixDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected AddPrefixDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_prefix);

        // The stored prefix is read once, when the dialog is created, so showing the same instance
        // again keeps the field's current text rather than rereading it.
        String localPhonePrefix = ContactManager.getInst().getContactPrefix();

        EditText et_prefix_name = findViewById(R.id.et_prefix_name);
        et_prefix_name.setText(localPhonePrefix);
        SpannableString prefixNameHint = new SpannableString("输入前缀名称(15子以内)");
        // The true flag gives the size in dp, so the hint renders at 14dp whatever the field's own
        // text size. The span covers the whole hint text.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        prefixNameHint.setSpan(absoluteSizeSpan, 0, prefixNameHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_prefix_name.setHintTextColor(Color.parseColor("#FFD5D8DC"));
        et_prefix_name.setHint(new SpannedString(prefixNameHint));

        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout rl_add_task = findViewById(R.id.rl_add_task);
        rl_add_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the outer prefix and holds the field's current text.
                String localPhonePrefix = et_prefix_name.getText().toString().trim();
                if (StringUtils.isEmpty(localPhonePrefix)) {
                    ToastUtil.showCenter("请输入前缀名称");
                } else if (localPhonePrefix.length() >= 15) {
                    ToastUtil.showCenter("前缀名称过长");
                } else {
                    dismiss();
                    listener.addTask(localPhonePrefix);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams windowParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(windowParams);
    }

    public void setOnAddPrefixListener(OnAddPrefixListener listener) {
        this.listener = listener;
    }

    public interface OnAddPrefixListener {
        void addTask(String localPhonePrefix);
    }
}
