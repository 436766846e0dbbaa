package app.dial.main.helper;

import android.content.Context;

import com.privevia.user.login.ui.LoginV4Activity;
import com.jallavio.autodial.util.MyLoginUtil;

/**
 * 打开登录页；callback 可为空。
 */
public class LoginHelper {

    public static void startLogin(Context context, LoginV4Activity.LoginV4Callback callback) {
        MyLoginUtil.start(context, callback);
    }
}
