package app.core.user.shop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privevia.user.shop.ShopWebActivity;

/**
 * 下拉刷新：重新加载当前网页。
 */
public class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShopWebActivity activity;

    public ShopRefreshListener(ShopWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
        activity.refreshLayout.setRefreshing(false);
    }
}
