package kit.user.gold;

import com.privevia.user.api.domain.UserDO;

/**
 * Holds the user whose gold is being converted to cash on the cash screen.
 */
public class GoldManager {

    public static final GoldManager instance = new GoldManager();

    public UserDO user;

    private GoldManager() {
    }
}
