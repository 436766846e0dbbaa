package lib.kit.user;

import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import lib.kit.user.account.callback.UserRefreshCallback;

/**
 * The logged-in user of the invite screens, as saved by LoginUtil.
 */
public class UserSession {

    public static UserDO getUser() {
        return LoginUtil.getUserInfo();
    }

    public static UserDO getLoginUser() {
        return LoginUtil.getUserInfo();
    }

    public static boolean isLogin() {
        return LoginUtil.isLogin();
    }

    /**
     * Fetches the user again from the server and saves it.
     */
    public static void refreshUser(final UserRefreshCallback callback) {
        if (!LoginUtil.isLogin()) {
            callback.onUserMissing();
            return;
        }
        LoginUtil.syncUserInfo(new LoginUtil.SyncUserCallback() {
            @Override
            public void onSuccess(UserDO user) {
                callback.onUserLoaded(user);
            }

            @Override
            public void onFail(String errorMsg) {
                callback.onFail(errorMsg);
            }

            @Override
            public void onTokenError() {
                callback.onUserMissing();
            }
        });
    }
}
