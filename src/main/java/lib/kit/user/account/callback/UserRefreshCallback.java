package lib.kit.user.account.callback;

import com.privevia.user.api.domain.UserDO;

/**
 * Result of UserSession.refreshUser.
 */
public interface UserRefreshCallback {
    /** the fresh user from the server, already saved */
    void onUserLoaded(UserDO bean);

    /** nobody is logged in, or the login has expired */
    void onUserMissing();

    void onFail(String msg);
}
