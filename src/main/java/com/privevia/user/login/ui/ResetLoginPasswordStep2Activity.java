/*
 * Second reset step. It takes the phone from its intent, asks for a birthday and has the server
 * check the phone and birthday as a pair. On success it opens step three with both values and
 * finishes. On error it shows the server's message in a dialog and keeps the screen open. The
 * phone is kept in a field, so every submit attempt reuses it.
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

public class ResetLoginPasswordStep2Activity extends AppCompatActivity {
    /**
     * The "phone" extra key must match the one onCreate reads.
     */
    public static void start(Context ctx, String phone) {
        Intent intent = new Intent(ctx, ResetLoginPasswordStep2Activity.class);
        intent.putExtra("phone", phone);
        ctx.startActivity(intent);
    }

    /**
     * Holds this activity so the anonymous listeners can pass it to step three and to the dialog.
     */
    private ResetLoginPasswordStep2Activity context;
    private String phone;

    private EditText et_birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_password_step2);
        StatusBarUtil.setTranslucentStatus(this);

        context = this;
        // A missing or empty phone closes the screen, since both the server check and the next
        // step need it.
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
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

        et_birthday = (EditText) findViewById(R.id.et_birthday);
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the success callback can pass it on to step three.
                final String birthday = et_birthday.getText().toString();

                // 不得为空
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtil.show("生日不得为空");
                    return;
                }
                // The server decides whether this birthday matches the phone; only a success moves
                // the flow on.
                new UserApi().resetPasswordCheckBirthday(phone, birthday, new UserApi.Callback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // Both values go forward as extras. Step three sends them again together
                        // with the new password.
                        ResetLoginPasswordStep3Activity.start(context, phone, birthday);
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
                                                // Closing the dialog leaves the entered birthday in
                                                // place for another attempt.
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
