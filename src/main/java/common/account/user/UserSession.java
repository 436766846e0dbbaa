package common.account.user;

import android.content.Context;

import com.jallavio.autodial.util.MyLoginUtil;

public class UserSession {

    public static boolean isLoggedIn() {
        return MyLoginUtil.isLogin();
    }

    public static void toLogin(Context context) {
        MyLoginUtil.start(context);
    }

    /**
     * Clears the stored login.
     */
    public static void logout() {
        MyLoginUtil.loginOut();
    }
}
