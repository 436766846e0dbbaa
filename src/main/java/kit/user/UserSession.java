package kit.user;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

/**
 * The logged-in user of the cash screens, as saved by LoginUtil; null when nobody is logged in.
 */
public class UserSession {

    public static UserDO getUser() {
        return LoginUtil.getUserInfo();
    }
}
