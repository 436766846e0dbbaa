package app.dialer.core.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.common.user.stats.track.Analytics;

import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.ui.SharePosterActivity;
import com.jallavio.autodial.ui.fragment.MyPosterFragment;

/**
 * 生成海报：分享码拿到（已缓存）后打开推广海报页。
 */
public class PosterClickListener implements View.OnClickListener {
    public final MyPosterFragment fragment;

    public PosterClickListener(MyPosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Analytics.track("点击了 生成海报 按钮");
        if (fragment.shareCodeInfo == null) {
            ToastUtil.showCenter("分享码获取中，请稍后再试");
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), SharePosterActivity.class));
    }
}
