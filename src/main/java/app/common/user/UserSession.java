package app.common.user;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

public class UserSession {

    public static UserDO getCurrentUser() {
        return LoginUtil.getUserInfo();
    }
}
