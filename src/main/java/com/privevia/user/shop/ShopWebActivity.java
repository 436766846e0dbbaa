/*
 * Full-screen web shop: launch packs a title and URL into an intent, and onCreate checks them,
 * wires a pull-to-refresh layout around a ShopWebview and loads the URL. The activity finishes at
 * once when the URL is empty or no user is logged in, before any view is looked up. Back presses
 * first walk the web history and close the screen only when there is none left. The person button
 * is visible only when the URL is exactly SHOP_URL.
 */
package com.privevia.user.shop;

import app.core.base.util.AppUtils;
import app.core.user.UserSession;
import app.core.user.shop.ShopBackClickListener;
import app.core.user.shop.ShopPersonClickListener;
import app.core.user.shop.ShopRefreshListener;
import app.core.user.shop.ShopScrollListener;
import app.support.common.helper.StringUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privevia.assemble.base.BaseActivity;
import com.jallavio.autodial.R;

public class ShopWebActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Compared by exact string equality in onCreate, and its host is the only host the web
     * bridge's jump will open.
     */
    public static final String SHOP_URL = "http://cms.shop.example/H5/shop/index.html";
    public SwipeRefreshLayout refreshLayout;
    public TextView titleView;
    public ShopWebview webView;
    public ImageView backButton;
    public View personButton;
    public String title;
    public String url;

    public static void launch(Context context, String title, String url) {
        // The title is stored as extra_title and the URL as extra_url, the same keys onCreate
        // reads.
        Intent intent = StringUtil.createIntent(context, ShopWebActivity.class, "extra_title", title);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_web);
        Intent intent = getIntent();
        title = intent.getStringExtra("extra_title");
        url = intent.getStringExtra("extra_url");
        // Checked before the login test, so an empty URL gets its own message even when nobody is
        // logged in.
        if (TextUtils.isEmpty(url)) {
            AppUtils.toast("can not load empey url");
            finish();
            return;
        }
        if (!UserSession.isLogin()) {
            AppUtils.toast("请先登录");
            finish();
            return;
        }

        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        titleView = findViewById(R.id.tv_title);
        // A null or empty title keeps whatever text the layout sets.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        webView = findViewById(R.id.shopWebview);
        webView.setOnScrollListener(new ShopScrollListener(this));
        webView.loadUrl(url);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ShopBackClickListener(this));
        personButton = findViewById(R.id.iv_person);
        if (SHOP_URL.equals(url)) {
            personButton.setVisibility(View.VISIBLE);
        } else {
            personButton.setVisibility(View.GONE);
        }
        personButton.setOnClickListener(new ShopPersonClickListener(this));
    }
}
