package app.account.session;

import android.content.Context;

import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.util.MyLoginUtil;

public class UserSession {

    public static boolean isLoggedIn() {
        return MyLoginUtil.isLogin();
    }

    public static UserDO getUserInfo() {
        return MyLoginUtil.getUserInfo();
    }

    public static void login(Context context) {
        MyLoginUtil.start(context);
    }
}
