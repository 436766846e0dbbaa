/*
 * Shows a web page in a ProgressWebView. The start methods put the URL and an optional user agent
 * into the intent. onCreate reads them, finishes at once if the URL is missing or empty, applies
 * the user agent only when it is non-empty, and loads the page. The back, close and refresh
 * buttons and the system back key step through history, finish or reload, and the web view is
 * destroyed in onDestroy.
 */
package com.privevia.assemble.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.webview.ProgressWebView;

/**
 * H5网页展示
 */
public class H5WebviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_WEB_URL = "web_url";
    private static final String EXTRA_USER_AGENT = "user_agent";
    private String url;
    private String userAgent;
    private ProgressWebView progressWebview;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5WebviewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String userAgent) {
        Intent intent = new Intent(context, H5WebviewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        intent.putExtra(EXTRA_USER_AGENT, userAgent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below.
        setContentView(R.layout.bm_activity_webview);
        StatusBarUtil.setTranslucentStatus(this);
        progressWebview = findViewById(R.id.progressWebview);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        url = intent.getStringExtra(EXTRA_WEB_URL);
        userAgent = intent.getStringExtra(EXTRA_USER_AGENT);
        // Without a URL there is nothing to show, so the Activity closes before any loading or
        // listener setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(userAgent)) {
            progressWebview.setUserAgent(userAgent);
        }
        progressWebview.loadUrl(url);

        // Listeners are attached only after loading has started; the early-finish paths skip them.
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            progressWebview.goBack();
        } else if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.iv_refresh) {
            progressWebview.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the super call tears down the Activity.
        progressWebview.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the Activity only when no history
        // remains.
        if (progressWebview.canGoBack()) {
            progressWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
