/*
 * Last reset step. It receives the phone and birthday from step two and asks for a new password of
 * at least six characters. It then sends all three values in one resetPassword call. On success it
 * shows a toast and finishes; on failure it shows the server's message in a dialog and stays open
 * so another password can be tried.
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

public class ResetLoginPasswordStep3Activity extends AppCompatActivity {

    /**
     * The "phone" and "birthday" extra keys must match those read in onCreate.
     */
    public static void start(Context ctx, String phone, String birthday) {
        Intent intent = new Intent(ctx, ResetLoginPasswordStep3Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("birthday", birthday);
        ctx.startActivity(intent);
    }

    private ResetLoginPasswordStep3Activity context;
    /**
     * Set once in onCreate from the intent and reused for every submit attempt on this screen.
     */
    private String phone;
    private String birthday;

    private EditText et_new_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_password_step3);
        StatusBarUtil.setTranslucentStatus(this);

        context = this;
        phone = getIntent().getStringExtra("phone");
        birthday = getIntent().getStringExtra("birthday");
        // If either value is missing or empty the screen closes, since resetPassword needs both.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(birthday)) {
            finish();
        }

        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_new_password = (EditText) findViewById(R.id.et_new_password);
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPassword = et_new_password.getText().toString();

                //校验必填
                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.show("密码不得为空");
                    return;
                }

                //密码
                if (newPassword.length() < 6) {
                    ToastUtil.showCenter("密码长度不得小于6位");
                    return;
                }

                // The phone and birthday checked in the earlier steps are sent again here. This is
                // the same call the single-screen reset form makes.
                new UserApi().resetPassword(phone, birthday, newPassword, new UserApi.Callback() {
                    @Override
                    public void onSuccess(Object obj) {
                        ToastUtil.show("密码重置成功");
                        // Steps one and two finished themselves when they advanced, so finishing
                        // here returns to the screen that opened the flow.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 弹窗显示错误提示
                        new CustomDialog(context).setTitle("错误提示")
                                .setMessage(msg)
                                .setPositiveButton("关闭弹窗",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Closing the dialog keeps the screen and its
                                                // extras, so the user can enter a different password
                                                // and submit again.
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
