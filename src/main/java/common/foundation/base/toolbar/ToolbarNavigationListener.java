package common.foundation.base.toolbar;

import android.app.Activity;
import android.view.View;

/**
 * 默认的导航按钮点击：关闭页面。
 */
public class ToolbarNavigationListener implements View.OnClickListener {
    public final ToolbarConfig config;
    public final Activity activity;

    public ToolbarNavigationListener(ToolbarConfig config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
