/*
 * Lets a logged-in user confirm a phone number and submits it through Api.addYanghao. The success
 * toast then tells the user to expect a call. The title, message and button labels come from
 * AppConfigUtil, and each replaces the layout's text only when non-empty. Confirming dismisses the
 * dialog at once, and the server's answer later reaches the optional Listener and a centered
 * toast.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.util.AppConfigUtil;

public class YanghaoDialog extends Dialog  {
    private Listener mListener;

    public YanghaoDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public YanghaoDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected YanghaoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yanghao);

        TextView tv_title = findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(AppConfigUtil.getYanghaotaiTitle())) {
            tv_title.setText(AppConfigUtil.getYanghaotaiTitle());
        }

        TextView tv_message = findViewById(R.id.tv_message);
        if(!TextUtils.isEmpty(AppConfigUtil.getYanghaotaiTips())){
            tv_message.setText(AppConfigUtil.getYanghaotaiTips());
        }

        EditText et_phone = findViewById(R.id.et_phone);
        // The field is prefilled with the stored profile phone, which is also sent as the old
        // phone, so the user can keep or edit it. LoginUtil.getUserInfo must return a user at this
        // point.
        et_phone.setText(LoginUtil.getUserInfo().phone);

        Button btn_negative = findViewById(R.id.btn_negative);
        if(!TextUtils.isEmpty(AppConfigUtil.getYanghaotaiCancel())) {
            btn_negative.setText(AppConfigUtil.getYanghaotaiCancel());
        }
        btn_negative.setOnClickListener(v -> {
            dismiss();
        });

        Button btn_positive = findViewById(R.id.btn_positive);
        if(!TextUtils.isEmpty(AppConfigUtil.getYanghaotaiConfirm())) {
            btn_positive.setText(AppConfigUtil.getYanghaotaiConfirm());
        }
        btn_positive.setOnClickListener(v -> {
            dismiss();

            // User info is read again at tap time, and the id is sent in its string form.
            Integer userId = LoginUtil.getUserInfo().id;
            String oldPhone = LoginUtil.getUserInfo().phone;
            String newPhone = et_phone.getText().toString();
            // The request completes after the dialog has been dismissed, so the callbacks only
            // notify the listener and show a toast; they touch no dialog views.
            new Api().addYanghao(String.valueOf(userId), oldPhone, newPhone, new Api.Callback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if(mListener != null) {
                        mListener.onCallYanghaoSuccess();
                    }
                    ToastUtil.showCenter("联系成功，请注意接听来自养号台的电话！");
                }

                @Override
                public void onFial(int errorCode, String msg) {
                    if(mListener != null) {
                        mListener.onCallYanghaoFail();
                    }
                    // The failure toast shows the server's message text as is.
                    ToastUtil.showCenter(msg);
                }
            });
        });
    }

    @Override
    public void show() {
        super.show();
        // This is set after super.show on every display: the width fills the screen and the decor
        // padding keeps 24dp free on each side.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
// 设置显示位置
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0,DisplayUtil.dp2px(24), 0);
// 将属性设置给窗体
        getWindow().setAttributes(wlp);
    }

    public YanghaoDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void onCallYanghaoSuccess();
        void onCallYanghaoFail();
    }
}
