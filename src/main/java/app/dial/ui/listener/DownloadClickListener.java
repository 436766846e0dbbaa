package app.dial.ui.listener;

import android.view.View;

import app.kit.user.stat.event.LogUtil;

import com.jallavio.autodial.ui.SharePosterActivity;
import com.jallavio.autodial.util.PosterUtil;

/**
 * 把海报区域保存到相册。
 */
public class DownloadClickListener implements View.OnClickListener {
    public final SharePosterActivity activity;

    public DownloadClickListener(SharePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.event("点击了 保存海报 按钮");
        PosterUtil.save2Gallery(activity, activity.posterLayout);
    }
}
