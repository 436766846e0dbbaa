/*
 * Collects a withdrawal account and name, prefilled from the chained setters, and submits them
 * through UserApi.cashRequest together with the logged-in user's id. onCreate copies the fields
 * into the EditTexts, so the setters must be called before the first show. A LoadingDialog covers
 * the request. On success both dialogs close and a toast confirms the request; on error only the
 * loading dialog closes, the server message is shown and the form stays open for another try.
 */
package com.privevia.user.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.login.util.LoginUtil;

import java.util.Objects;

public class CashRequestDialog extends Dialog {

    private String account;
    private String name;
    private boolean cancelable = true;
    private EditText et_name;
    private EditText et_account;

    public CashRequestDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CashRequestDialog(@NonNull Context context) {
        this(context, R.style.BmCustomDialog);
    }

    /**
     * Returns this for chaining; it has effect only before show, because onCreate reads the field.
     */
    public CashRequestDialog setName(String name) {
        this.name = name;
        return this;
    }

    public CashRequestDialog setAccount(String account) {
        this.account = account;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_request_layout);
        setCancelable(cancelable);
        et_account = (EditText) findViewById(R.id.et_account);
        et_name = (EditText) findViewById(R.id.et_name);
        et_account.setText(account);
        et_name.setText(name);
        findViewById(R.id.btn_reuest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }

    private void request() {
        // The login check comes first, so the fields are not read and no request is made for a
        // logged-out user.
        if(!LoginUtil.isLogin()){
            ToastUtil.show("请先登录");
            return;
        }
        // Reads the EditTexts rather than the fields, so edits made in the dialog are what gets
        // sent.
        String account = et_account.getText().toString();
        String name = et_name.getText().toString();
        // Both values are required; an empty account or name stops here with a toast.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
            ToastUtil.show("信息不完整，请重新填写！");
            return;
        }
        String userId = String.valueOf(LoginUtil.getUserInfo().getId());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setTitle("");
        loadingDialog.show();
        UserApi userApi = new UserApi();
        // The loading dialog is created per request and closed in both callbacks, so it never
        // outlives the request.
        userApi.cashRequest(userId, name, account, new UserApi.Callback<Object>() {
            @Override
            public void onSuccess(Object ret) {
                loadingDialog.dismiss();
                dismiss();
                ToastUtil.showCenter("申请提现成功");
            }

            @Override
            public void onError(int code, String message) {
                loadingDialog.dismiss();
                ToastUtil.showCenter(message);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        final WindowManager.LayoutParams attr = Objects.requireNonNull(getWindow()).getAttributes();
        attr.gravity = Gravity.CENTER;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attr);
    }
}
