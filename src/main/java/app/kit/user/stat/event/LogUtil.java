package app.kit.user.stat.event;

import com.privevia.user.login.util.TrackUtil;

/**
 * 埋点事件。
 */
public class LogUtil {

    public static void event(String event) {
        TrackUtil.addCommonTrack(event);
    }
}
