/*
 * Changes the password for a user who already has a phone stored; onCreate closes the screen when
 * there is no login or no phone. The phone field is prefilled from the profile and the password
 * field starts empty. clickMod requires both to be non-empty, sends them with the user id to the
 * server, and on success saves the returned profile and closes.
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

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.LoadingDialog;

/**
 * 个人信息
 */
public class PersonalInfoModPassActivity extends BaseActivity {

    /**
     * Prefilled with the stored phone but still editable; clickMod sends whatever it holds at that
     * moment.
     */
    private EditText et_phone;

    private Button btn_mod;
    private UserDO userDO;
    private ImageView iv_back;
    private EditText et_password;

    public static void start(Context ctx) {
        Intent modPass = new Intent(ctx, PersonalInfoModPassActivity.class);
        ctx.startActivity(modPass);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_mod_pass);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        userDO = LoginUtil.getUserInfo();
        if (userDO == null) {
            finish();
            ToastUtil.showCenter("请先登录");
            return;
        }
        // The profile screen opens this editor from the password row whether or not a phone is
        // stored, so a missing phone is turned away here with a toast.
        if (TextUtils.isEmpty(userDO.getPhone())) {
            finish();
            ToastUtil.showCenter("请先修改手机号再修改密码！");
            return;
        }

        initView();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_phone = findViewById(R.id.et_phone);
        et_phone.setText(userDO.getPhone());

        et_password = findViewById(R.id.et_password);
        // Starts empty, so the password is always typed in fresh.
        et_password.setText("");



        btn_mod = findViewById(R.id.btn_mod);
        btn_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMod();
            }
        });

    }


    /**
     * Only emptiness is checked on the client; any other problem comes back through onError and is
     * shown as a toast after the loading dialog closes.
     */
    private void clickMod() {
        String phone = et_phone.getText().toString();
        String password = et_password.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenter("手机号不得为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showCenter("密码不得为空");
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle("");
        loadingDialog.show();

        UserDO userInfo = LoginUtil.getUserInfo();
        if (null != userInfo) {
            UserApi api = new UserApi();
            api.modUserInfoOfPass(userInfo.id, phone,password, new UserApi.Callback<UserDO>() {
                @Override
                public void onSuccess(UserDO userInfo) {
                    loadingDialog.dismiss();
                    LoginUtil.saveUserInfo(userInfo);
                    ToastUtil.showCenter("修改成功");
                    finish();
                }

                @Override
                public void onError(int code, String e) {
                    loadingDialog.dismiss();
                    ToastUtil.showCenter(e);
                }
            });
        }
    }

}
