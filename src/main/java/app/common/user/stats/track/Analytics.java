package app.common.user.stats.track;

import com.privevia.user.login.util.TrackUtil;

public class Analytics {

    public static void track(String event) {
        TrackUtil.addCommonTrack(event);
    }
}
