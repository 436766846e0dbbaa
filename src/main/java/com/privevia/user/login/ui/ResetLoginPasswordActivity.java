/*
 * Resets the password from a single form: phone, birthday and new password are checked on the
 * device, then sent together in one resetPassword call. On success a toast appears and the screen
 * closes. On error the server's message appears and the form keeps its input.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;

// 重置登录密码 Activity
public class ResetLoginPasswordActivity extends AppCompatActivity {

    /**
     * Starts the form with no extras; all input comes from the three fields.
     */
    public static void start(Context ctx){
        Intent intent = new Intent(ctx, ResetLoginPasswordActivity.class);
        ctx.startActivity(intent);
    }

    private ResetLoginPasswordActivity context;

    private EditText et_phone;
    private EditText et_birthday;
    private EditText et_new_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_login);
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
        et_birthday = (EditText) findViewById(R.id.et_birthday);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw field text is used without trimming, so spaces count toward the lengths
                // below and are sent to the server.
                final String phone = et_phone.getText().toString();
                final String birthday = et_birthday.getText().toString();
                String newPassword = et_new_password.getText().toString();

                //校验必填
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(newPassword)
                        || TextUtils.isEmpty(birthday)) {
                    ToastUtil.showCenter("手机号、密码、生日不得为空！");
                    return;
                }
                //生日
                if (birthday.length() != 8) {
                    ToastUtil.showCenter("生日长度必须是8位");
                    return;
                }
                //密码
                if (newPassword.length() < 6) {
                    ToastUtil.showCenter("密码长度不得小于6位");
                    return;
                }

                new UserApi().resetPassword(phone, birthday, newPassword, new UserApi.Callback() {
                    @Override
                    public void onSuccess(Object obj) {
                        ToastUtil.show("重置成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The form stays open with its input, so the user can correct it and
                        // submit again.
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }
}
