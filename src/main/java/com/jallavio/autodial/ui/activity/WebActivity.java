/*
 * Shows a web page whose address the caller passes in the "url" intent extra, as
 * PersonCenterActivity does for its document rows. JavaScript is enabled before the page loads,
 * and the back icon gets a BackClickListener built with this activity.
 */
package com.jallavio.autodial.ui.activity;

import common.dial.app.ui.web.BackClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;

public class WebActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public WebView webView;

    public ImageView backIcon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_content);
        backIcon = findViewById(R.id.iv_web_back);
        TextView title = findViewById(R.id.tv_web_title);
        backIcon.setOnClickListener(new BackClickListener(this));
        //设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);
        Intent intent = getIntent();
        // The extra is read only once, in onCreate, so showing another page means starting the
        // activity again with a new intent.
        webView.loadUrl(intent.getStringExtra("url")); //加载需要显示的网页
    }


}
