package app.kit.user;

import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.util.MyLoginUtil;

public class UserSession {

    public static UserDO getUser() {
        return MyLoginUtil.getUserInfo();
    }

    public static boolean isLogin() {
        return MyLoginUtil.isLogin();
    }

    public static boolean isVip() {
        return MyLoginUtil.isVip();
    }
}
