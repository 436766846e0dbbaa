/*
 * First of three reset steps. It sends the entered phone to the server for a check, and only when
 * the check succeeds does it open step two with that phone and finish. On error the server's
 * message appears both as a toast and in a dialog, and the user stays here to correct the number.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;

public class ResetLoginPasswordStep1Activity extends AppCompatActivity {

    /**
     * Starts the flow with no extras; the phone is typed on this screen.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, ResetLoginPasswordStep1Activity.class);
        ctx.startActivity(intent);
    }

    /**
     * Holds this activity so the anonymous listeners can pass it to step two and to the dialog.
     */
    private ResetLoginPasswordStep1Activity context;

    private EditText et_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_password_step1);
        StatusBarUtil.setTranslucentStatus(this);

        context = this;

        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_phone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the callback can pass the same value on to step two.
                final String phone = et_phone.getText().toString();
                //校验必填
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号不得为空");
                    return;
                }

                // 该手机号是否存在，存在再进入下一步
                new UserApi().resetPasswordCheckPhone(phone, new UserApi.Callback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The phone goes to step two as an intent extra. Finishing here takes this
                        // screen off the back stack, so going back from step two skips it.
                        ResetLoginPasswordStep2Activity.start(context, phone);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);

                        // 弹窗显示错误提示
                        new CustomDialog(context).setTitle("错误提示")
                                .setMessage(msg)
                                .setPositiveButton("关闭弹窗",
                                        new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closing the dialog leaves the typed phone in place for
                                        // another attempt.
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }
}
