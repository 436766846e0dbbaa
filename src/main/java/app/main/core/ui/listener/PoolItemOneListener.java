package app.main.core.ui.listener;

import android.content.Intent;
import android.view.View;

import app.base.user.UserSession;

import com.jallavio.autodial.ui.CompanySearchActivity;
import com.jallavio.autodial.ui.activity.CuePoolActivity;

/**
 * 线索池入口（企业数据）：未登录先去登录，否则打开企业数据页。
 */
public class PoolItemOneListener implements View.OnClickListener {
    public final CuePoolActivity activity;

    public PoolItemOneListener(CuePoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            UserSession.gotoLogin(activity);
            return;
        }
        activity.startActivity(new Intent(activity, CompanySearchActivity.class));
    }
}
