package app.core.user;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

public class UserSession {

    public static boolean isLogin() {
        return LoginUtil.isLogin();
    }

    public static UserDO getUser() {
        return LoginUtil.getUserInfo();
    }
}
