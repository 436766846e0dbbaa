package lib.base.user;

import android.content.Context;

import com.jallavio.autodial.util.CallJumpUtil;
import com.jallavio.autodial.util.MyLoginUtil;

/**
 * Login / VIP state and dialing of the search result screens.
 */
public class UserSession {

    public static boolean isLogin() {
        return MyLoginUtil.isLogin();
    }

    public static boolean isVip() {
        return MyLoginUtil.isVip();
    }

    /**
     * phone may hold several numbers separated by ';': the user picks one, which is then dialed
     * in today's default task under name.
     */
    public static void dial(Context context, String phone, String name) {
        CallJumpUtil.start(context, phone, name);
    }
}
