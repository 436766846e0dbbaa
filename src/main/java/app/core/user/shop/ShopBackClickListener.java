package app.core.user.shop;

import android.view.View;

import com.privevia.user.shop.ShopWebActivity;

/**
 * 返回：先回退网页历史，没有历史时关闭页面（同系统返回键）。
 */
public class ShopBackClickListener implements View.OnClickListener {
    public final ShopWebActivity activity;

    public ShopBackClickListener(ShopWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
