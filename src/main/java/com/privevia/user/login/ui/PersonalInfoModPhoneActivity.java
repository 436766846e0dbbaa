/*
 * Lets a logged-in user change the phone number on their account. It fills in the current number,
 * requests an SMS code for whatever number is typed, then submits the number and code together.
 * The code button stays disabled while the send request is pending and during the 60-second
 * countdown run by the inner timer. The timer rewrites the button label every second and
 * re-enables it at the end. A successful change stores the returned user through LoginUtil and
 * closes the screen.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.ClickUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.LoadingDialog;

/**
 * Module: 个人信息 - 绑定手机号 Activity
 */
public class PersonalInfoModPhoneActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_toolbar_title;

    private EditText et_phone;
    private EditText et_sms_code;
    private TextView tv_sms_code;
    private Button btn_mod;

    /**
     * Read once in onCreate; here it only supplies the starting value of the phone field.
     */
    private UserDO userDO;

    /**
     * Created in initView and started only after a successful send. onDestroy cancels it.
     */
    private CountDownTimer myCountDownTimer;

    /**
     * Starts the screen with no extras; the user comes from LoginUtil, not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInfoModPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_mod_phone);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // With no logged-in user the screen closes with a login prompt and returns before
        // initView, because initView calls userDO.getPhone().
        userDO = LoginUtil.getUserInfo();
        if (userDO == null) {
            finish();
            ToastUtil.showCenter("请先登录");
            return;
        }

        initView();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_phone.setText(userDO.getPhone());

        et_sms_code = (EditText) findViewById(R.id.et_sms_code);
        tv_sms_code = (TextView) findViewById(R.id.tv_sms_code);
        // 60 * 1000 ms in 1000 ms steps gives a label that counts down for about sixty seconds.
        myCountDownTimer = new CountDownTimer(60*1000, 1000);
        tv_sms_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtil.isFastClick()) {
                    ToastUtil.showCenter("不允许快速点击");
                    return;
                }

                String phone = et_phone.getText().toString();
                // The send step accepts exactly 11 characters, so an entry of 10 or 12 characters
                // gets the "fill in phone" prompt and no request is made.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtil.showCenter("请填写手机号");
                    return;
                }
                // Disabling before the call blocks repeat sends while the request is in flight.
                // onError turns it back on; after a success the timer's onFinish does.
                tv_sms_code.setClickable(false);
                new UserApi().sendSms(phone, new UserApi.Callback() {
                    @Override
                    public void onSuccess(Object obj) {
                        ToastUtil.showCenter("验证码发送成功");
                        //计时
                        myCountDownTimer.start();
                        et_sms_code.requestFocus(); //自动输入焦点
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showCenter("验证码发送失败");
                        tv_sms_code.setClickable(true);
                    }
                });
            }
        });

        btn_mod = (Button) findViewById(R.id.btn_mod);
        btn_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMod();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so they cannot update the views of a destroyed activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it can reach tv_sms_code and getResources(). Its simple name
     * hides the platform class it extends inside this file.
     */
    class CountDownTimer extends android.os.CountDownTimer {
        public CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished)
        {
            // Set again on every tick, so the button stays disabled for the whole countdown.
            tv_sms_code.setClickable(false);
            tv_sms_code.setTextColor(getResources().getColor(R.color.login_v2_sms_code_pressed));
            // Integer division drops the fraction: with 59400 ms left the label shows 59.
            tv_sms_code.setText(String.format("重新获取(%s)", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tv_sms_code.setClickable(true);
            tv_sms_code.setTextColor(getResources().getColor(R.color.login_v2_sms_code));
            tv_sms_code.setText("获取验证码");
        }
    }

    /**
     * Requires a phone of at least 11 characters and a non-empty code. It then shows a loading
     * dialog and sends the change for the stored user's id. Both callbacks dismiss the dialog.
     */
    private void clickMod() {
        String smsCode = et_sms_code.getText().toString();
        String phone = et_phone.getText().toString();

        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showCenter("手机号不合法");
            return ;
        }

        if(TextUtils.isEmpty(smsCode)){
            ToastUtil.showCenter("请输入验证码");
            return;
        }
        final LoadingDialog loadingDialog = new com.privevia.user.payment.LoadingDialog(this);
        loadingDialog.setTitle("");
        loadingDialog.show();

        // Reads the stored user again to get its id; the request is sent only when such a user
        // exists.
        UserDO userInfo = LoginUtil.getUserInfo();
        if (userInfo != null) {
            new UserApi().modUserInfoOfPhone(userInfo.id, phone, smsCode, new UserApi.Callback<UserDO>() {
                @Override
                public void onSuccess(UserDO userDO) {
                    loadingDialog.dismiss();
                    // Saves the user returned by the server, so later calls to
                    // LoginUtil.getUserInfo see the new phone.
                    LoginUtil.saveUserInfo(userDO);
                    ToastUtil.showCenter("修改成功");
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                    loadingDialog.dismiss();
                    // Shows the server's message as is and keeps the screen open for another try.
                    ToastUtil.showCenter(msg);
                }
            });
        }

    }
}
