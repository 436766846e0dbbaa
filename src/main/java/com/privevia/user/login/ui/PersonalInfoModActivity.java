/*
 * Edits one profile field on a single screen, with the field chosen by the ModType key passed
 * through mod. onCreate reads the title, key and prefill value from the intent, and initView shows
 * either the text field with a hint for that type or, for sex, the radio group seeded from the
 * stored profile. clickMod checks the input, sends modType and the value to the server, and on
 * success stores the returned profile in LoginUtil and closes. The profile screen then shows the
 * new value in its onResume.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.LoadingDialog;

import java.util.List;

/**
 * 个人信息
 */
public class PersonalInfoModActivity extends BaseActivity {


    private Button btn_mod;
    private ImageView iv_back;
    private EditText et_modvalue;
    private RadioGroup radiogroup_sex;
    private RadioButton radiobutton_nan;
    private RadioButton radiobutton_nv;
    private View ll_modvalue;
    private View ll_question;
    private TextView tv_question;
    private Spinner spinner_questions;
    private List<QuestionDO> mQuestions;
    private QuestionDO mQuestionDO;
    private EditText et_answer;
    private TextView tv_toolbar_title;
    /**
     * Field keys. The same string is sent to the server as the field name in clickMod and is
     * compared in initView and clickMod to choose the input style and the checks.
     */
    public interface ModType {
        String type_nickname = "nickname";
        String type_wechat = "wechat";
        String type_email = "email";
        String type_sex = "sex";
        String type_birthday = "birthday";
        String type_address = "address";
    }

    private UserDO userDO;

    private String modTitle;
    private String modType;
    private String modValue;

    private static final String EXTRA_MODTITLE = "extra_modtitle";
    private static final String EXTRA_MODTYPE = "extra_modtype";
    private static final String EXTRA_MODVALUE = "extra_modvalue";

    /**
     * All three values travel as string extras that onCreate reads back under the same keys.
     */
    public static void mod(Context ctx, String modTitle, String modType, String modValue) {
        Intent toMod = new Intent(ctx, PersonalInfoModActivity.class);
        toMod.putExtra(EXTRA_MODTITLE, modTitle);
        toMod.putExtra(EXTRA_MODTYPE, modType);
        toMod.putExtra(EXTRA_MODVALUE, modValue);
        ctx.startActivity(toMod);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_mod);
        StatusBarUtil.setTranslucentStatus(this);

        modTitle = getIntent().getStringExtra(EXTRA_MODTITLE);
        modType = getIntent().getStringExtra(EXTRA_MODTYPE);
        modValue = getIntent().getStringExtra(EXTRA_MODVALUE);

        // The stored profile gives the sex default; without it the screen closes before any views
        // are bound.
        userDO = LoginUtil.getUserInfo();
        if (userDO == null) {
            finish();
            ToastUtil.showCenter("请先登录");
            return;
        }

        initView();
    }

    /**
     * Sex code chosen in the radio group: 1 for the first button, 2 for the second. It is seeded
     * from the profile for sex edits and sent as a string in place of the text field.
     */
    private int sex;

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText(modTitle);

        radiobutton_nan = findViewById(R.id.radiobutton_nan);
        radiobutton_nv = findViewById(R.id.radiobutton_nv);
        radiogroup_sex = findViewById(R.id.radiogroup_sex);
        radiogroup_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radiobutton_nan) {
                    sex = 1;
                } else if (checkedId == R.id.radiobutton_nv) {
                    sex = 2;
                }
            }
        });

        ll_modvalue = findViewById(R.id.ll_modvalue);
        et_modvalue = findViewById(R.id.et_modvalue);
        et_modvalue.setText(modValue);

        btn_mod = findViewById(R.id.btn_mod);
        btn_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMod();
            }
        });

        if (ModType.type_address.equals(modType)) {
            et_modvalue.setHint("地址");
        } else if (ModType.type_wechat.equals(modType)) {
            et_modvalue.setHint("微信号");
        } else if (ModType.type_email.equals(modType)) {
            et_modvalue.setHint("修改邮箱");
        } else if (ModType.type_nickname.equals(modType)) {
            et_modvalue.setHint("昵称");
        } else if (ModType.type_birthday.equals(modType)) {
            et_modvalue.setHint("生日");
            // Birthday input is limited to digits, and clickMod also requires exactly 8 of them.
            et_modvalue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Sex editing shows only the radio group; every other type shows the text row. Any stored
        // code other than 1 preselects the second button.
        if (ModType.type_sex.equals(modType)) {
            radiogroup_sex.setVisibility(View.VISIBLE);
            sex = userDO.getSex();
            if (sex == 1) {
                radiobutton_nan.setChecked(true);
            } else {
                radiobutton_nv.setChecked(true);
            }

        } else {
            ll_modvalue.setVisibility(View.VISIBLE);
            et_modvalue.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the text field, except for sex, where the radio-group code replaces it, for example 2
     * becomes "2". Empty input, and for birthday any length other than 8, stops with a toast
     * before any request is sent.
     */
    private void clickMod() {
        String modValue = et_modvalue.getText().toString();
        if (ModType.type_sex.equals(modType)) {
            modValue = String.valueOf(sex);
        }

        if (TextUtils.isEmpty(modValue)) {
            ToastUtil.showCenter("修改内容不能为空");
            return;
        }

        if (ModType.type_birthday.equals(modType)) {
            if (modValue.length() != 8) {
                ToastUtil.showCenter("生日长度必须是8位");
                return;
            }
        }

        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle("");
        loadingDialog.show();

        // The id comes from the stored profile, and the profile the server returns then overwrites
        // that local copy.
        UserDO userInfo = LoginUtil.getUserInfo();
        if (null != userInfo) {
            UserApi api = new UserApi();
            api.modUserInfo(userInfo.id, modType, modValue, new UserApi.Callback<UserDO>() {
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
