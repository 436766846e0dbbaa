/*
 * Shows the personal-center screen: it binds the layout's rows, shows the app version and routes
 * taps on those rows through one onClick. onCreate must call setContentView before initView looks
 * up the views, and initView must fill the fields before initClick registers this activity as
 * their listener. The user-info and feedback rows check UserSession before opening their screens.
 * The three document rows share one WebActivity intent and differ only in its "url" extra.
 */
package com.jallavio.autodial.ui.activity;

import com.privevia.assemble.utils.ToastUtil;
import common.account.user.UserSession;
import common.app.autodial.manager.ActivityStackManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.privevia.user.feedback.FeedbackActivity;
import com.privevia.user.login.ui.PersonalInfoActivity;
import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;

public class PersonCenterActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backIcon;//返回

    public RelativeLayout userInfoLayout;//用户信息

    public RelativeLayout feedbackLayout;//意见反馈

    public RelativeLayout contactServiceLayout;//联系客服

    public RelativeLayout userAgreementLayout;//用户协议

    public RelativeLayout privacyPolicyLayout;//隐私政策

    public RelativeLayout versionLayout;//版本号

    public TextView exitText;//退出

    public TextView versionText;//版本号



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        initView();
        initClick();
    }

    private void initView() {
        backIcon = findViewById(R.id.iv_setting_back);
        userInfoLayout = findViewById(R.id.rl_user_info);
        feedbackLayout = findViewById(R.id.rl_user_yjfk);
        contactServiceLayout = findViewById(R.id.rl_user_lxkf);
        userAgreementLayout = findViewById(R.id.rl_user_yhxy);
        privacyPolicyLayout = findViewById(R.id.rl_user_yszc);
        versionLayout = findViewById(R.id.rl_user_bb);
        exitText = findViewById(R.id.tv_exit);
        versionText = findViewById(R.id.tv_version);
        // Prefixes the version name with "V", so a version name of 1.2.0 is shown as V1.2.0.
        versionText.setText("V"+AppUtils.getAppVersionName());
    }

    private void initClick() {
        backIcon.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        contactServiceLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        exitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Built once per click, whatever the view; only the three document cases fill its "url"
        // extra and start it.
        Intent intent = new Intent(this, WebActivity.class);
        switch (v.getId()) {
            case R.id.iv_setting_back:
                // Closing is left to ActivityStackManager.finishTop rather than a direct finish().
                ActivityStackManager.finishTop();
                break;
            case R.id.rl_user_info:
                // A logged-in user goes to PersonalInfoActivity; otherwise UserSession.toLogin is
                // handed this activity to start the login flow.
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(this, PersonalInfoActivity.class));
                } else {
                    UserSession.toLogin(this);
                }
                break;
            case R.id.rl_user_yjfk:
                // Unlike the user-info row, a logged-out user only gets a toast ("please log in
                // first"), and the early break skips the feedback screen.
                if (!UserSession.isLoggedIn()) {
                    ToastUtil.show("请先登录");
                    break;
                }
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rl_user_lxkf:
                // Puts the page address under the "url" key, which is the key WebActivity reads
                // with getStringExtra.
                intent.putExtra("url", "http://cms.example/index.php/Home/Index/page.html?id=183");
                startActivity(intent);
                break;
            case R.id.rl_user_yhxy:
                intent.putExtra("url", "http://cms.example/index.php/Home/Index/page.html?id=181");
                startActivity(intent);
                break;
            case R.id.rl_user_yszc:
                //隐私政策
                intent.putExtra("url", "http://cms.example/index.php/Home/Index/page.html?id=117");
                startActivity(intent);
                break;
            case R.id.tv_exit:
                // The session is logged out before finishTop runs, so it is already cleared when
                // this screen goes away.
                UserSession.logout();
                ActivityStackManager.finishTop();
                break;
        }
    }


}
