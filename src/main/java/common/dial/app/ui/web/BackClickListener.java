package common.dial.app.ui.web;

import android.view.View;

import com.jallavio.autodial.ui.activity.WebActivity;

/**
 * 返回：网页有历史先回退，否则关闭页面。
 */
public class BackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public BackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
