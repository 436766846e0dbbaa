package app.main.core.ui.listener;

import android.content.Intent;
import android.view.View;

import app.base.user.UserSession;

import com.jallavio.autodial.ui.MapSearchActivity;
import com.jallavio.autodial.ui.activity.CuePoolActivity;

/**
 * 线索池入口（地图拓客）：未登录先去登录，否则打开地图拓客页。
 */
public class PoolItemTwoListener implements View.OnClickListener {
    public final CuePoolActivity activity;

    public PoolItemTwoListener(CuePoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            UserSession.gotoLogin(activity);
            return;
        }
        activity.startActivity(new Intent(activity, MapSearchActivity.class));
    }
}
