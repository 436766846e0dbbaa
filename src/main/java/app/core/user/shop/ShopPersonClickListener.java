package app.core.user.shop;

import android.view.View;

import com.privevia.user.login.ui.PersonalInfoActivity;
import com.privevia.user.shop.ShopWebActivity;

/**
 * 商城首页右上角的个人入口：打开个人信息页。
 */
public class ShopPersonClickListener implements View.OnClickListener {
    public final ShopWebActivity activity;

    public ShopPersonClickListener(ShopWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoActivity.start(activity);
    }
}
