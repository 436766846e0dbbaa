package app.core.user.shop;

import com.privevia.user.shop.ShopWebActivity;
import com.privevia.user.shop.ShopWebview;

/**
 * 网页滚动监听：ShopWebview 通过 activity.refreshLayout 只在页面顶部时允许下拉刷新。
 */
public class ShopScrollListener implements ShopWebview.OnScrollListener {
    public final ShopWebActivity activity;

    public ShopScrollListener(ShopWebActivity activity) {
        this.activity = activity;
    }
}
