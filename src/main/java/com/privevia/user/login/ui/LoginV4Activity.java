/*
 * Runs a two-tab phone login and registration screen and reports the outcome through a static
 * callback. A caller uses start, which stores the callback and two agreement URLs in static fields
 * before launching the activity. onCreate wires the clickable views to onClick, which dispatches
 * on view id. The login tab validates input and calls UserApi.loginByPhonePass. The register tab
 * validates, asks for confirmation and calls registerV4NoSmsCodeV2. Both require the agreement
 * checkbox, pass data to LoginUtil on success, finish and call onLoginSuccess, while back
 * navigation calls onCancelLogin.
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

public class LoginV4Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The static fields are assigned before startActivity, so they are already set when the new
     * instance reads them in onClick, onBackPressed or the API callbacks. A later start call
     * overwrites them for any instance still on screen.
     */
    public static void start(Context context, String userAgreement, String privatePolicy, LoginV4Callback loginV4Callback) {
        mCallback = loginV4Callback;
        mUserAgreement = userAgreement;
        mPrivatePolicy = privatePolicy;
        Intent intent = new Intent(context, LoginV4Activity.class);
        context.startActivity(intent);
    }

    /**
     * URL string opened by H5WebviewActivity when the user-agreement text is tapped;
     * mPrivatePolicy plays the same role for the privacy-policy text. Both stay null until start
     * runs.
     */
    protected static String mUserAgreement;

    protected static String mPrivatePolicy;

    /**
     * Static, so it outlives any single instance; start sets it and onDestroy clears it.
     */
    private static LoginV4Callback mCallback;

    /**
     * onCancelLogin is called from onBackPressed, and onLoginSuccess from the success callbacks of
     * both login and registration.
     */
    public interface LoginV4Callback{
        public void onCancelLogin();
        public void onLoginSuccess();
    }

    /**
     * Holds this instance so anonymous listeners and dialogs can use it as their Context.
     */
    private LoginV4Activity context;

    private Button btn_label_login;
    private Button btn_label_register;
    /**
     * Containers for the two tabs; changePage toggles their visibility so that one is shown at a
     * time.
     */
    private View ll_login_password;
    private View ll_register;
    private View btn_login_password;
    private EditText et_password_phone;
    private EditText et_password;
    private View tv_forget_password;

    private EditText et_register_phone;
    private EditText et_register_password;
    private EditText et_register_birthday;
    private View btn_register;

    private CheckBox checkbox_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v4);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, as on
        // rotation, so the callback is kept for the new instance and dropped only when the screen
        // actually closes.
        if (isFinishing()) {
            mCallback = null;
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_private_policy).setOnClickListener(this);
        checkbox_agree = findViewById(R.id.checkbox_agree);
        // Created once here and shared by loginByPassword and register, which show it before each
        // request and dismiss it on both success and error.
        loadingDialog = new LoadingDialog(context);

        btn_label_login = findViewById(R.id.btn_label_login);
        btn_label_login.setOnClickListener(this);
        btn_label_register = findViewById(R.id.btn_label_register);
        btn_label_register.setOnClickListener(this);

        ll_login_password = findViewById(R.id.ll_login_password);
        ll_register = findViewById(R.id.ll_register);

        btn_login_password = findViewById(R.id.btn_login_password);
        btn_login_password.setOnClickListener(this);
        et_password_phone = findViewById(R.id.et_password_phone);
        // Prefills the login fields from LoginUtil's getters; after a successful login,
        // loginByPassword hands the typed phone and password to LoginUtil's save methods.
        et_password_phone.setText(LoginUtil.getLoginPhone());
        et_password = findViewById(R.id.et_password);
        et_password.setText(LoginUtil.getLoginPassword());

        tv_forget_password = findViewById(R.id.tv_forget_password);
        tv_forget_password.setOnClickListener(this);

        et_register_phone = findViewById(R.id.et_register_phone);
        et_register_password = findViewById(R.id.et_register_password);
        et_register_birthday = findViewById(R.id.et_register_birthday);
        btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tab buttons swap filled and outlined backgrounds and white and black text so the
        // selected tab looks active. changePage then switches panels and carries the phone number
        // across.
        if (v.getId() == R.id.btn_label_login) {
            btn_label_login.setBackgroundResource(R.drawable.login_v3_bg_button_blue_left_corner);
            btn_label_login.setTextColor(Color.parseColor("#FFFFFF"));
            btn_label_register.setBackgroundResource(R.drawable.login_v3_bg_button_blue_right_corner_line);
            btn_label_register.setTextColor(Color.parseColor("#000000"));
            changePage(1);
        } else if (v.getId() == R.id.btn_label_register) {
            btn_label_login.setBackgroundResource(R.drawable.login_v3_bg_button_blue_left_corner_line);
            btn_label_login.setTextColor(Color.parseColor("#000000"));
            btn_label_register.setBackgroundResource(R.drawable.login_v3_bg_button_blue_right_corner);
            btn_label_register.setTextColor(Color.parseColor("#FFFFFF"));
            changePage(2);
        } else if (v.getId() == R.id.tv_forget_password) {
            ResetLoginPasswordStep1Activity.start(context);
        } else if (v.getId() == R.id.btn_login_password) {
            loginByPassword();
        } else if (v.getId() == R.id.btn_register) {
            String phone = et_register_phone.getText().toString();
            String password = et_register_password.getText().toString();
            String birthday = et_register_birthday.getText().toString();
            // Checks run in order and stop at the first failure with a toast: all three fields
            // non-empty, phone exactly 11 characters, password at least 6, birthday exactly 8,
            // then the agreement box. Only lengths are tested, so phone 13800000000, password
            // abc123 and birthday 19900101 pass.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(birthday)) {
                ToastUtil.showCenter("手机号、密码、生日不得为空！");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showCenter("手机号格式不正确，不是11位！");
                return;
            }
            if (password.length() < 6) {
                ToastUtil.showCenter("密码长度不得小于6位");
                return;
            }
            if (birthday.length() != 8) {
                ToastUtil.showCenter("生日长度必须是8位");
                return;
            }
            // A dialog is shown instead; accepting it only ticks the box, so the user must tap
            // register again.
            if (!checkbox_agree.isChecked()) {
                showAgreePrivatePolicyAndUserAgreementDialog();
                return;
            }

            // The request is sent only from the confirm button, after the user has reviewed phone,
            // password and birthday in the dialog; the other button just dismisses it.
            CustomDialog customDialog = new CustomDialog(context);
            customDialog.setTitle("注册账号提醒").setMessage("请确认您的注册信息\n" +
                    "手机是：" + phone + "\n" +
                    "密码是：" + password + "\n" +
                    "生日是：" + birthday +
                    "\n\n如手机号码不正确会导致后期登录不上软件，由此造成的账号数据丢失将自行负责(建议截屏保存一下)，请确认注册信息！")
                    .setPositiveButton("确认注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            register();
                        }
                    }).setNegativeButton("我再看看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else if (v.getId() == R.id.tv_user_agreement) {
            H5WebviewActivity.start(context, mUserAgreement);
        } else if (v.getId() == R.id.tv_private_policy) {
            H5WebviewActivity.start(context, mPrivatePolicy);
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super starts finishing the activity, then the caller is told the login was cancelled;
        // the back icon routes here too, so both exits report cancellation.
        super.onBackPressed();
        if (mCallback != null) {
            mCallback.onCancelLogin();
        }
    }

    // Carries a valid phone number over when switching between login and register pages
    void changePage(int page) {
        // Example: a login phone of 13800000000 has 11 characters, so it is copied into the target
        // tab's field. A login phone of 123 is rejected, and the register field's own text is
        // used, so switching to register leaves that field unchanged.
        String phone = et_password_phone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            phone = et_register_phone.getText().toString();
        }
        if (page == 2) {
            ll_register.setVisibility(View.VISIBLE);
            ll_login_password.setVisibility(View.GONE);
            et_register_phone.setText(phone);
        } else if (page == 1) {
            ll_register.setVisibility(View.GONE);
            ll_login_password.setVisibility(View.VISIBLE);
            et_password_phone.setText(phone);
        }
    }

    LoadingDialog loadingDialog;

    void loginByPassword() {
        // When ClickUtil.isFastClick reports true, the attempt is dropped with a toast, so
        // repeated taps don't start overlapping requests.
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        final String phone = et_password_phone.getText().toString();
        final String password = et_password.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showCenter("手机号或者密码不得为空！");
            return;
        }
        // The emptiness check comes first, so the agreement dialog only appears once both fields
        // hold text.
        if (!checkbox_agree.isChecked()) {
            showAgreePrivatePolicyAndUserAgreementDialog();
            return;
        }
        // The loader stays up until one of the two callback methods dismisses it.
        loadingDialog.show();
        UserApi userApi = new UserApi();
        userApi.loginByPhonePass(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO userDO) {
                loadingDialog.dismiss();
                ToastUtil.showCenter("登录成功");
                LoginUtil.saveUserInfo(userDO);
                LoginUtil.saveLoginPhone(phone);
                LoginUtil.saveLoginPassword(password);
                // finish only schedules destruction, so onDestroy has not yet cleared mCallback
                // when the success callback runs on the next line.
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

    void showAgreePrivatePolicyAndUserAgreementDialog() {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("温馨提示").setMessage("是否同意隐私政策和用户协议?")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        checkbox_agree.setChecked(true);
                    }
                }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Reached only from the confirm button of the register dialog; it rereads the fields, and
     * since onClick already ran the full validation, only phone and password emptiness is checked
     * again here.
     */
    void register() {
        if (ClickUtil.isFastClick()) {
            ToastUtil.showCenter("不允许快速点击");
            return;
        }
        final String phone = et_register_phone.getText().toString();
        final String password = et_register_password.getText().toString();
        final String birthday = et_register_birthday.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showCenter("手机号、密码、生日不得为空！");
            return;
        }
        loadingDialog.show();
        UserApi userApi = new UserApi();
        userApi.registerV4NoSmsCodeV2(phone, password, birthday, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO userDO) {
                loadingDialog.dismiss();
                ToastUtil.showCenter("登录成功");
                LoginUtil.saveUserInfo(userDO);
                // Passes page value 2, the same number changePage uses for the register tab.
                // Unlike the login path, the phone and password are not passed to LoginUtil here.
                LoginUtil.saveLoginPage(2);
                finish();
                if (mCallback != null) {
                    mCallback.onLoginSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The activity stays open after an error, so the user can correct the input and
                // retry with the same loader.
                ToastUtil.showCenter(message);
                loadingDialog.dismiss();
            }
        });
    }
}
