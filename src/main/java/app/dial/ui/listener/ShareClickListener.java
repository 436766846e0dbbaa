package app.dial.ui.listener;

import android.view.View;

import app.kit.user.stat.event.LogUtil;

import com.jallavio.autodial.ui.SharePosterActivity;
import com.jallavio.autodial.util.PosterUtil;

/**
 * 把海报区域渲染成图片并调起系统分享。
 */
public class ShareClickListener implements View.OnClickListener {
    public final SharePosterActivity activity;

    public ShareClickListener(SharePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.event("点击了 分享海报 按钮");
        PosterUtil.sharePoster(activity, activity.posterLayout);
    }
}
