/*
 * Shows a centered share prompt with two controls: a share button and a checkbox. The share button
 * opens the app-sharing screen for a logged-in user and sends anyone else to login first. The
 * checkbox records whether the prompt should appear again. onCreate wires both controls once the
 * layout is inflated, and show re-applies the window size and padding each time the dialog is
 * displayed. The opt-out choice is kept in SharePrefUtil, not in the dialog.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.share.ShareAppActivity;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.SharePrefUtil;

public class ShareAppDialog extends Dialog  {
    private OnAddPrefixListener listener;
    private CheckBox checkbox_next_open;

    public ShareAppDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public ShareAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareAppDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_app);

        findViewById(R.id.iv_share).setOnClickListener(v -> {
            // A logged-out tap leaves the dialog open behind the login screen, so the user can tap
            // share again after logging in.
            if(LoginUtil.isLogin()) {
                ShareAppActivity.start(getContext());
                dismiss();
            }else {
                MyLoginUtil.start(getContext());
            }
        });

        checkbox_next_open = findViewById(R.id.checkbox_next_open);
        checkbox_next_open.setOnCheckedChangeListener((compoundButton, b) -> {
            // The value is inverted: ticking the box stores false, so the prompt is not shown next
            // time, and unticking it stores true.
            SharePrefUtil.setShareDialogShow(!b);
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
// 设置显示位置
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0,DisplayUtil.dp2px(24), 0);
// 将属性设置给窗体
        getWindow().setAttributes(wlp);
    }

    public void setOnAddPrefixListener(OnAddPrefixListener listener) {
        this.listener = listener;
    }

    public interface OnAddPrefixListener {
        void addTask(String prefix);
    }
}
