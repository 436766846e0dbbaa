package com.jallavio.autodial.app;

import android.app.Application;
import android.content.Context;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.biz_base.crash.CrashHandler;
import com.privevia.network.http.Http;
import com.privevia.network.http.HttpConfig;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.privacy.PrivacyPolicyDialog;
import com.jallavio.autodial.greendao.DbManager2;

/**
 * The application: sets up the app context, the http client and the local database at start;
 * what needs the user's consent starts in {@link #delayInit()}, after the privacy agreement.
 */
public class MyApp extends Application {

    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ApplicationGlobal.setAppContext(this);
        Http.init(HttpConfig.getInstance().with(this).debug(ApplicationGlobal.isDebug()));
        DbManager2.getInst().initDB(this);
        if (PrivacyPolicyDialog.isAgree()) {
            delayInit();
        }
    }

    /**
     * Runs once the user has agreed to the privacy policy (SplashActivity, or at start when agreed before).
     */
    public static void delayInit() {
        UserDO user = LoginUtil.isLogin() ? LoginUtil.getUserInfo() : null;
        String userId = user == null ? "" : String.valueOf(user.getId());
        String userPhone = user == null ? "" : user.getPhone();
        CrashHandler.getInstance().init(appContext, userId, userPhone);
    }
}
