/*
 * Offers a VIP purchase prompt. Its buy button closes the dialog and then opens the VIP center for
 * a logged-in user, or the login screen otherwise. show resizes the window every time the dialog
 * is displayed.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.VipCenterActivity;
import com.jallavio.autodial.util.MyLoginUtil;

public class VipDialog extends Dialog {

    public VipDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public VipDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected VipDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_layout);

        ((Button) findViewById(R.id.btn_buy)).setOnClickListener(view -> {
            // The dialog is dismissed before navigating, so it is gone whichever screen toBuy
            // opens.
            dismiss();
            toBuy();
        });
    }

    private void toBuy() {
        // Login state is checked at tap time, not at creation, so a user who logs in while the
        // dialog is open is still routed to the VIP center.
        if (MyLoginUtil.isLogin()) {
            VipCenterActivity.start(getContext());
        } else {
            MyLoginUtil.start(getContext());
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
// 设置显示位置
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
// 将属性设置给窗体
        getWindow().setAttributes(wlp);
    }
}
