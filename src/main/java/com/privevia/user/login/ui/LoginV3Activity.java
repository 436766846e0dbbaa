/*
 * Lets a user sign in with phone and password or with phone and SMS code, or register with phone
 * and password, and reports the outcome through a static callback. start() stores the callback and
 * the two agreement URLs in static fields, then launches the screen. onCreate shows one of three
 * panels, chosen from a saved page marker. Each button goes through onClick to input checks, then
 * to a UserApi request. On success the user info and page marker are saved, the screen finishes
 * and onLoginSuccess fires. Back reports onCancelLogin instead, and the agreement checkbox must be
 * ticked before any login or registration request is sent.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.utils.ClickUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

/**
 * @description 登录页面
 */
public class LoginV3Activity extends AppCompatActivity implements View.OnClickListener {

    private Button btn_label_login;
    private Button btn_label_register;
    private View ll_login_password;
    private View ll_login_sms;
    private View ll_register;
    //验证码登录
    private View btn_login_sms;
    private TextView tv_send_sms_code;
    private EditText et_sms_phone;
    private EditText et_sms_code;
    //密码登录
    private View btn_login_password;
    private EditText et_password_phone;
    private EditText et_password;
    //注册
    private EditText et_register_phone;
    private EditText et_register_password;
    private EditText et_register_sms_code;
    private TextView tv_register_send_sms_code;
    private View btn_register;

    private CheckBox checkbox_agree;
    /**
     * Holds this activity, assigned in onCreate, and is used as the Context for dialogs and for
     * opening the agreement pages.
     */
    private LoginV3Activity context;

    /**
     * Read once in onCreate, so it must be set before the screen is created. When true, the saved
     * marker is forced to password login and the switch to SMS login is hidden.
     */
    public static boolean HIDE_SMS_LOGIN = false;

    /**
     * Static because start() is static and cannot hand an object to the new instance. A second
     * start() call replaces it, and it is cleared in onDestroy only when the screen is really
     * finishing.
     */
    private static LoginV3Callback mCallback;
    /**
     * Both URLs are passed unchanged to H5WebviewActivity when the agreement or policy link is
     * tapped.
     */
    protected static String mUserAgreement;
    protected static String mPrivatePolicy;

    /**
     * Callers use this instead of a plain Intent, because the callback and URLs live in static
     * fields that must be filled before the activity starts.
     */
    public static void start(Context context, String userAgreement, String private_policy,
                             LoginV3Callback callback) {
        mCallback = callback;
        mUserAgreement = userAgreement;
        mPrivatePolicy = private_policy;
        context.startActivity(new Intent(context, LoginV3Activity.class));
    }


    /**
     * Created in onCreate after initView, shown before each login or registration request, and
     * dismissed in both the success and error branches.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v3);
        StatusBarUtil.setTranslucentStatus(this);
        this.context = this;
        initView();
        loadingDialog = new LoadingDialog(context);
        // The marker is set to 2 before it is read in the changePage call below, which keeps the
        // hidden SMS panel from being the one shown.
        if (HIDE_SMS_LOGIN) {
            LoginUtil.saveLoginPage(2);
            findViewById(R.id.tv_change_sms_login).setVisibility(View.GONE);
        }
        //根据保存的页面标记确定展现哪一页
        changePage(LoginUtil.getLoginPage());
    }

    @Override
    protected void onDestroy() {
        // isFinishing() is false when the activity is destroyed only to be recreated, for example
        // on rotation, so the callback is kept for the new instance in that case.
        super.onDestroy();
        //释放回调
        if (isFinishing()) {
            mCallback = null;
        }
    }

    /**
     * Must run before changePage, which reads all three phone fields. Every clickable view reports
     * to this activity's onClick.
     */
    private void initView() {
        this.findViewById(R.id.iv_back).setOnClickListener(this);
        this.findViewById(R.id.tv_change_sms_login).setOnClickListener(this);
        this.findViewById(R.id.tv_change_password_login).setOnClickListener(this);
        this.findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        this.findViewById(R.id.tv_private_policy).setOnClickListener(this);
        checkbox_agree = this.findViewById(R.id.checkbox_agree);
        //--第一层
        this.btn_label_login = this.findViewById(R.id.btn_label_login);
        this.btn_label_login.setOnClickListener(this);
        this.btn_label_register = this.findViewById(R.id.btn_label_register);
        this.btn_label_register.setOnClickListener(this);

        //--第三层
        this.ll_login_password = this.findViewById(R.id.ll_login_password);
        this.ll_login_sms = this.findViewById(R.id.ll_login_sms);
        this.ll_register = this.findViewById(R.id.ll_register);

        //验证码登录页面
        this.btn_login_sms = this.findViewById(R.id.btn_login_sms);
        this.btn_login_sms.setOnClickListener(this);
        this.tv_send_sms_code = this.findViewById(R.id.tv_send_sms_code);
        this.tv_send_sms_code.setOnClickListener(this);
        this.et_sms_phone = this.findViewById(R.id.et_sms_phone);
        this.et_sms_code = this.findViewById(R.id.et_sms_code);
        //密码登录页面
        this.btn_login_password = this.findViewById(R.id.btn_login_password);
        this.btn_login_password.setOnClickListener(this);
        this.et_password_phone = this.findViewById(R.id.et_password_phone);
        this.et_password = this.findViewById(R.id.et_password);
        //注册
        this.et_register_phone = this.findViewById(R.id.et_register_phone);
        this.et_register_password = this.findViewById(R.id.et_register_password);
        this.et_register_sms_code = this.findViewById(R.id.et_register_sms_code);
        this.tv_register_send_sms_code = this.findViewById(R.id.tv_register_send_sms_code);
        this.tv_register_send_sms_code.setOnClickListener(this);
        this.btn_register = this.findViewById(R.id.btn_register);
        this.btn_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two tab buttons swap drawables and text colours so the active tab is filled. The
        // login tab returns to the last saved login panel rather than a fixed one.
        if (v.getId() == R.id.btn_label_login) {
            btn_label_login.setBackgroundResource(R.drawable.login_v3_bg_button_blue_left_corner);
            btn_label_login.setTextColor(Color.parseColor("#FFFFFF"));
            btn_label_register.setBackgroundResource(R.drawable.login_v3_bg_button_blue_right_corner_line);
            btn_label_register.setTextColor(Color.parseColor("#000000"));
            //改变展示的页面到登录页
            changePage(LoginUtil.getLoginPage());
        } else if (v.getId() == R.id.btn_label_register) {
            btn_label_login.setBackgroundResource(R.drawable.login_v3_bg_button_blue_left_corner_line);
            btn_label_login.setTextColor(Color.parseColor("#000000"));
            btn_label_register.setBackgroundResource(R.drawable.login_v3_bg_button_blue_right_corner);
            btn_label_register.setTextColor(Color.parseColor("#FFFFFF"));
            //改变展示的页面到注册页
            changePage(3);
        } else if (v.getId() == R.id.tv_change_sms_login) {//此处需要展示验证码登录页面
            changePage(1);
        } else if (v.getId() == R.id.tv_change_password_login) {//此处需要展示密码登录页面
            changePage(2);
        } else if (v.getId() == R.id.tv_send_sms_code) {//发送短信
            String phone = this.et_sms_phone.getText().toString();
            // Only length is checked. For example "1380013800" has 10 characters and is rejected
            // before any request or countdown starts.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.showCenter("请填写手机号");
                return;
            }
            sendSmsCode(phone, tv_send_sms_code);
        } else if (v.getId() == R.id.btn_login_sms) {//短信登录
            loginBySms();
        } else if (v.getId() == R.id.btn_login_password) {//密码登录
            loginByPassword();
        } else if (v.getId() == R.id.tv_register_send_sms_code) {//注册短信验证码
            String phone = this.et_register_phone.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.showCenter("请填写手机号");
                return;
            }
            sendSmsCode(phone, tv_register_send_sms_code);
        } else if (v.getId() == R.id.btn_register) {//注册
            // The password must be at least 6 characters only on this path. register() itself
            // checks just for empty fields.
            String phone = this.et_register_phone.getText().toString();
            String password = this.et_register_password.getText().toString();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                ToastUtil.showCenter("手机号、密码不得为空！");
                return;
            }
            if (password.length() < 6) {
                ToastUtil.showCenter("密码长度不得小于6位");
                return;
            }
            if (!checkbox_agree.isChecked()) {
                showAgreePrivatePolicyAndUserAgreementDialog();
                return;
            }
            // Echoes the phone and password back to the user. register() runs only from the
            // positive button, so dismissing the dialog sends nothing.
            new CustomDialog(context).setTitle("注册账号提醒")
                    .setMessage("请确认您注册的手机号码是：" + phone + " ，" + "密码是：" + password + "\n\n如手机号码不正确会导致后期登录不上软件，由此造成的账号、会员等数据丢失将自行负责，是否确认注册？")
                    .setPositiveButton("确认注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            register();
                        }
                    })
                    .setNegativeButton("我再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else if (v.getId() == R.id.tv_user_agreement) {
            H5WebviewActivity.start(context, mUserAgreement);
        } else if (v.getId() == R.id.tv_private_policy) {
            H5WebviewActivity.start(context, mPrivatePolicy);
        } else if (v.getId() == R.id.iv_back) {
            // Goes through onBackPressed so the back arrow also reports onCancelLogin.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first. mCallback is still set at this point, because
        // onDestroy, which clears it, runs later.
        super.onBackPressed();
        if (mCallback != null) {
            mCallback.onCancelLogin();
        }
    }

    /**
     * 改变展示的页面
     */
    void changePage(int page) {
        //先拿到之前输入的手机号
        String phone = et_sms_phone.getText().toString();
        // Carries a typed number across panels. It takes the first 11-character value from the
        // SMS, password and register fields, in that order. If none has 11 characters, the
        // register field's text is copied as is, even if empty. Example: SMS field empty and
        // password field "13800138000" gives "13800138000".
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            phone = et_password_phone.getText().toString();
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            phone = et_register_phone.getText().toString();
        }
        // 3 is register and 2 is password login. Any other value, including 1 or an unexpected
        // saved marker, falls through to SMS login.
        if (page == 3) {//注册
            ll_register.setVisibility(View.VISIBLE);
            ll_login_password.setVisibility(View.GONE);
            ll_login_sms.setVisibility(View.GONE);
            //把已输入的手机号同步过来方便用户
            et_register_phone.setText(phone);
        } else if (page == 2) {//密码登录
            ll_register.setVisibility(View.GONE);
            ll_login_password.setVisibility(View.VISIBLE);
            ll_login_sms.setVisibility(View.GONE);
            //把已输入的手机号同步过来方便用户
            et_password_phone.setText(phone);
        } else {//短信登录
            ll_register.setVisibility(View.GONE);
            ll_login_password.setVisibility(View.GONE);
            ll_login_sms.setVisibility(View.VISIBLE);
            //把已输入的手机号同步过来方便用户
            et_sms_phone.setText(phone);
        }
    }

    /**
     * 密码登录用户
     */
    void loginByPassword() {
        // The fast-click guard runs before the fields are read, so a rejected tap changes nothing.
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        String phone = et_password_phone.getText().toString();
        String password = et_password.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showCenter("手机号或者密码不得为空！");
            return;
        }
        // Ticking the box through the dialog does not resume the login, so the user must tap the
        // button again.
        if (!checkbox_agree.isChecked()) {
            showAgreePrivatePolicyAndUserAgreementDialog();
            return;
        }
        loadingDialog.show();
        new UserApi().loginByPhonePass(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                loadingDialog.dismiss();
                ToastUtil.showCenter("登录成功");
                LoginUtil.saveUserInfo(udo);
                // Records password login as the page to open next time.
                LoginUtil.saveLoginPage(2);
                // The screen finishes before the callback fires, so the caller runs after this
                // screen has begun closing.
                finish();
                if (mCallback != null) {
                    mCallback.onLoginSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                loadingDialog.dismiss();
                ToastUtil.showCenter(message);
            }
        });
    }

    /**
     * 短信登录
     */
    void loginBySms() {
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        String phone = et_sms_phone.getText().toString();
        String code = et_sms_code.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtil.showCenter("手机号或者验证码不得为空！");
            return;
        }
        if (!checkbox_agree.isChecked()) {
            showAgreePrivatePolicyAndUserAgreementDialog();
            return;
        }
        loadingDialog.show();
        new UserApi().loginBySms(phone, code, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                loadingDialog.dismiss();
                ToastUtil.showCenter("登录成功");
                LoginUtil.saveUserInfo(udo);
                // Records SMS login as the page to open next time, unlike the password and
                // registration paths, which save 2.
                LoginUtil.saveLoginPage(1);
                finish();
                if (mCallback != null) {
                    mCallback.onLoginSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showCenter(message);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 注册--不需要短信验证码
     */
    void register() {
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        String phone = et_register_phone.getText().toString();
        String password = et_register_password.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showCenter("手机号、密码、验证码不得为空！");
            return;
        }
        loadingDialog.show();
        // Uses only phone and password. The registration code field is not read here.
        new UserApi().registerV4NoSmsCode(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO udo) {
                loadingDialog.dismiss();
                ToastUtil.showCenter("登录成功");
                LoginUtil.saveUserInfo(udo);
                // After registering, the next visit opens the password panel, where the new
                // password can be used.
                LoginUtil.saveLoginPage(2);
                finish();
                if (mCallback != null) {
                    mCallback.onLoginSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showCenter(message);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 发送验证码
     */
    void sendSmsCode(String phone, TextView textView) {
        // A rejected fast click leaves the label clickable and starts no timer.
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        //开始倒计时
        CountDownTimer myCountDownTimer = new CountDownTimer(60000, 1000, textView);
        // Disabled at once so repeated taps cannot send again while the request is pending. It is
        // enabled again on error, or by onFinish after the countdown.
        textView.setClickable(false);
        new UserApi().sendSms(phone, new UserApi.Callback() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showCenter("验证码发送成功");
                myCountDownTimer.start();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showCenter(message);
                textView.setClickable(true);
            }
        });
    }

    /**
     * Inner, not static, so it can call the activity's getResources() and isDestroyed(). Each send
     * button gets its own instance bound to its own label.
     */
    class CountDownTimer extends android.os.CountDownTimer {
        public TextView textView;

        public CountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        public CountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label, normal colour and clickability once the full minute has passed,
            // allowing another send.
            textView.setClickable(true);
            textView.setTextColor(getResources().getColor(R.color.login_v3_sms_code));
            textView.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A countdown still running when the screen is gone stops here.
            if (isDestroyed()) {
                cancel();
                return;
            }
            // Clickability is reapplied on every tick, which keeps the label blocked for the whole
            // countdown.
            textView.setClickable(false);
            textView.setTextColor(getResources().getColor(R.color.login_v3_sms_code_pressed));
            // Integer division floors the seconds. For example 42500 ms left shows 42.
            textView.setText(String.format("重新获取(%s)", millisUntilFinished / 1000));
        }

    }

    /**
     * onLoginSuccess fires after any successful password login, SMS login or registration.
     * onCancelLogin fires only from onBackPressed.
     */
    public interface LoginV3Callback {
        void onLoginSuccess();
        void onCancelLogin();
    }

    /**
     * 显示隐私政策和用户协议
     */
    void showAgreePrivatePolicyAndUserAgreementDialog() {
        // Shown when the agreement box is unticked. "同意" only ticks the checkbox and does not
        // retry the blocked action. "不同意" just closes the dialog.
        new CustomDialog(context).setTitle("温馨提示")
                .setMessage("是否同意隐私政策和用户协议?")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        checkbox_agree.setChecked(true);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
