package app.dial.ui.helper;

import android.content.Context;

import com.privevia.user.login.ui.LoginV4Activity;
import com.jallavio.autodial.util.MyLoginUtil;

public class LoginUtil {

    /**
     * Opens the login screen; callback may be null.
     */
    public static void goLogin(Context context, LoginV4Activity.LoginV4Callback callback) {
        MyLoginUtil.start(context, callback);
    }
}
