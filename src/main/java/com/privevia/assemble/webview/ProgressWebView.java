/*
 * Extends a web view with a thin loading bar along its top edge and custom link routing. Progress
 * reports from the chrome client drive the bar: it is shown while loading and hidden one second
 * after progress reaches 100. The string-URL override loads http and https links inside this view
 * and hands every other scheme to an ACTION_VIEW intent. Setting a chrome or view client later
 * replaces these handlers.
 */
package com.privevia.assemble.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ViewUtil;

/**
 * 带进度条的WebView
 */
public class ProgressWebView extends BaseWebView {

  private ProgressBar progressBar;
  private Context mContext;

  public ProgressWebView(Context context) {
    super(context);
    mContext = context;
    initProgressWebView();
  }

  public ProgressWebView(Context context, AttributeSet attr) {
    super(context, attr);
    mContext = context;
    initProgressWebView();
  }

  public ProgressWebView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    mContext = context;
    initProgressWebView();
  }

  private void initProgressWebView() {
    // Create progressbar

    LayoutInflater inflater = LayoutInflater.from(mContext);
    // The bar is inflated with no parent so it can take AbsoluteLayout params: full width, 3 dp
    // tall, at x 0 and y 0. It is then added as a child of the web view.
    progressBar = (ProgressBar) inflater.inflate(R.layout.bm_layout_progress, null);

    AbsoluteLayout.LayoutParams layoutParams =
        new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            ViewUtil.dip2px(mContext, 3), 0, 0);
    progressBar.setLayoutParams(layoutParams);
    // 添加到父视图
    addView(progressBar);
    // The bar starts hidden and appears on the first progress report below 100.
    progressBar.setVisibility(View.INVISIBLE);
    setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Update the progress bar with page loading progress
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
          // The one-second delay keeps the full bar visible briefly before it is removed from
          // layout.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              progressBar.setVisibility(View.GONE);
            }
          }, 1000);
        } else {
          progressBar.setVisibility(View.VISIBLE);
        }
      }


    });

    setWebViewClient(new WebViewClient() {
      @TargetApi(Build.VERSION_CODES.N)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // On API 24 and up this defers to the default WebViewClient behaviour, which passes the
        // request URL to the string overload below.
        return super.shouldOverrideUrlLoading(view, request);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.d("shouldOverrideUrlLoading url:" + url);
        try {
          // Returning true after loadUrl keeps http and https navigation inside this view. Other
          // schemes, such as tel:, go to whichever app handles the intent.
          if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
            return true;
          }
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          mContext.startActivity(intent);
          return true;
        } catch (Exception e) {
          return false;
        }
      }
    });
  }

}
