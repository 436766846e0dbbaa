/*
 * Personal info screen for the bound account, reachable only when the user is logged in. Each time
 * it comes to the front, onResume first fills labels from the locally saved account and any cached
 * server data, then asks the server for fresh user info; a success stores the result in
 * mFfhUserInfoDO and fills the labels again. The bind row opens FfhBindAccountActivity, and
 * returning from it runs onResume again, so the new account shows at once. The avatar comes from
 * the separate login user info, not from the server reply.
 */
package com.jallavio.autodial.ui.webdial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.FfhUserInfoDO;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.SharePrefUtil;

public class FfhPersonalActivity extends AppCompatActivity {


    /**
     * Gate on login: when not logged in it shows a toast, opens the login screen instead and never
     * starts this activity.
     */
    public static void start(Context context) {
        if (!MyLoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, FfhPersonalActivity.class);
        context.startActivity(intent);
    }

    private FfhPersonalActivity context;
    private TextView tv_nickname;
    private TextView tv_account;
    private TextView tv_company;
    private ImageView iv_headimg;
    private TextView tv_expire_date;
    private TextView tv_name;
    private View rl_sim;
    private TextView tv_bind_status;
    private View rl_bind_status;
    private TextView tv_company_name;
    /**
     * Last user info returned by the server; null until a fetch succeeds and again after a fetch
     * fails, so refreshInfo leaves the server-backed labels untouched while it is null.
     */
    private FfhUserInfoDO mFfhUserInfoDO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffh_personal);
        context = this;
        StatusBarUtil.setTranslucentStatus2(this);
        initView();
    }

    /**
     * Looks up the saved account each call, so a newly bound account is used on the next onResume;
     * the success callback refreshes the labels with the returned data.
     */
    private void fetch() {
        String ffhAccount = SharePrefUtil.getFfhAccount();
        Api api = new Api();
        api.ffhUserInfo(ffhAccount, new Api.Callback<FfhUserInfoDO>() {
            @Override
            public void onSuccess(FfhUserInfoDO ffhUserInfoDO) {
                mFfhUserInfoDO = ffhUserInfoDO;
                refreshInfo();
            }

            @Override
            public void onFial(int code, String msg) {
                mFfhUserInfoDO = null;
                tv_expire_date.setText("");
                tv_company.setText("");
                tv_company_name.setText("");
                tv_name.setText("");
                ToastUtil.showCenter(TextUtils.isEmpty(msg) ? "获取用户信息失败" : msg);
            }
        });
    }

    private void initView() {
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_nickname = findViewById(R.id.tv_nickname);
        iv_headimg = findViewById(R.id.iv_headimg);
        // Loads the login avatar as a circle when a URL is present, otherwise falls back to the
        // bundled default image.
        if (!TextUtils.isEmpty(LoginUtil.getUserInfo().getHeadimg())) {
            ImageUtil.getInst()
                    .loadCircleImage(context, LoginUtil.getUserInfo().getHeadimg(), iv_headimg);
        } else {
            iv_headimg.setImageResource(R.drawable.img_photo_default);
        }
        tv_account = findViewById(R.id.tv_account);
        tv_company = findViewById(R.id.tv_company);
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_expire_date = findViewById(R.id.tv_expire_date);
        tv_name = findViewById(R.id.tv_name);
        rl_sim = findViewById(R.id.rl_sim);
        rl_sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens system settings, handled by SettingUtil.
                SettingUtil.goSettings(context);
            }
        });
        rl_bind_status = findViewById(R.id.rl_bind_status);
        tv_bind_status = findViewById(R.id.tv_bind_status);
        rl_bind_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FfhBindAccountActivity.start(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshInfo();
        fetch();
    }

    /**
     * Account-based labels always come from SharePrefUtil; expiry date, company and real name come
     * from the cached server object only when it is non-null.
     */
    void refreshInfo() {
        tv_nickname.setText(SharePrefUtil.getFfhAccount());
        tv_account.setText(SharePrefUtil.getFfhAccount());
        // Bind status is decided purely by whether a non-empty account is saved locally, not by
        // anything the server returned.
        if (TextUtils.isEmpty(SharePrefUtil.getFfhAccount())) {
            tv_bind_status.setText("未绑定");
        } else {
            tv_bind_status.setText("已绑定");
        }
        if (mFfhUserInfoDO != null) {
            tv_expire_date.setText(mFfhUserInfoDO.expire_date);
            tv_company.setText(mFfhUserInfoDO.company_name);
            tv_company_name.setText(mFfhUserInfoDO.company_name);
            tv_name.setText(mFfhUserInfoDO.real_name);
        }
    }
}
