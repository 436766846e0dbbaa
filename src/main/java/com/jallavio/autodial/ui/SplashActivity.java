/*
 * Launch gate that runs, in order, a config load, a crash upload, a deep-link check, the privacy
 * agreement, login and an employee check, then opens HomeActivity. Each step either passes control
 * to the next through a callback or finishes the activity. Disagreeing with the policy, cancelling
 * login or an exit result from CompanyEmployeeManager all end the flow here. When the intent asks
 * for web dialing, every step after the deep-link check is skipped.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.biz_base.appconfig.AppConfigApi;
import com.privevia.biz_base.crash.CrashHandler;
import com.privevia.user.login.ui.LoginV4Activity;
import com.privevia.user.privacy.PrivacyPolicyDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.app.Config;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.ui.webdial.WebDialActivity;
import com.jallavio.autodial.util.MyLoginUtil;

public class SplashActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    private PrivacyPolicyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StatusBarUtil.setTranslucentStatus2(this);

        // The config request is started with a null callback, and the splash does not wait for it.
        loadAppConfig();

        CrashHandler.getInstance().uploadCrash();

        // A handled deep link finishes the splash right away, so the privacy dialog and login are
        // never shown on that path.
        boolean goWhere = goWhere(getIntent());
        if (goWhere) {
            finish();
            return;
        }

        if (PrivacyPolicyDialog.isAgree()) {
            goMainActivity();
        } else {
            if (dialog == null) {
                synchronized (SplashActivity.class) {
                    if (dialog == null) {
                        String disagreeButtonText = "不同意";
                        String privacyPolicyUrl = Config.PRIVACY_POLICY_URL;
                        String userAgreementUrl = "http://cms.vendor.example/content/page?id=263";
                        // Agreeing records consent and runs MyApp.delayInit before moving on to
                        // login, so that init happens only after agreement. Disagreeing dismisses
                        // the dialog and finishes the activity.
                        dialog = new PrivacyPolicyDialog(this, disagreeButtonText,
                                userAgreementUrl,
                                privacyPolicyUrl, new PrivacyPolicyDialog.CallBack() {

                            @Override
                            public void disagree() {
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void agree() {
                                dialog.dismiss();
                                PrivacyPolicyDialog.setAgree(true);
                                MyApp.delayInit();
                                goMainActivity();
                            }
                        });
                    }
                }
            }
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public boolean goWhere(Intent intent) {
        // Only the exact value "WebDialActivity" is handled; any other value, or no extra at all,
        // returns false and the normal start continues. The "extra_phone" extra is passed on as
        // the url argument, with null for the other two.
        String why = intent.getStringExtra("extra_go_where");

        if ("WebDialActivity".equals(why)) { // 跳转到网页拨号
            String webUrl = intent.getStringExtra("extra_phone");
            WebDialActivity.startDefaultTaskIdOfToday(this, webUrl, null, null);
            return true;
        } else {
            return false;
        }
    }

    private void loadAppConfig() {
        AppConfigApi api = new AppConfigApi();
        api.loadAppConfig(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void goMainActivity() {
        if (!MyLoginUtil.isLogin()) {
            // Logged-out users go to login first. A successful login continues to the employee
            // check, and cancelling finishes the splash.
            MyLoginUtil.start(this, new LoginV4Activity.LoginV4Callback() {
                @Override
                public void onLoginSuccess() {
                    realGoMainActitivty();
                }

                @Override
                public void onCancelLogin() {
                    finish();
                }
            });
            return;
        }

        realGoMainActitivty();
    }

    public void realGoMainActitivty() {
        CompanyEmployeeManager.getInst().judgeEmployeeSync(this, new CompanyEmployeeManager.Callback() {
            @Override
            public void onEnterApp() {
                // The home screen opens 2000 ms after the employee check reports entry. The splash
                // finishes right after starting it, so back does not return here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.start(SplashActivity.this);
                        SplashActivity.this.finish();
                    }
                }, 2000);
            }

            @Override
            public void onExitApp() {
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling finishes the activity, the whole process is ended.
        System.exit(0);
    }
}
