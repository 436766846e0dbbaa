package com.privevia.assemble.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import app.core.base.webview.JsInvoker;

/**
 * WebView with JavaScript and DOM storage on, and a helper to call a page's JS function.
 */
public class BaseWebView extends WebView {

  public BaseWebView(Context context) {
    super(context);
    initSettings();
  }

  public BaseWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSettings();
  }

  public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initSettings();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initSettings() {
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
  }

  public void setUserAgent(String userAgent) {
    getSettings().setUserAgentString(userAgent);
  }

  /**
   * Calls the page's global function with the text as its one string argument, e.g.
   * onPaySuccess("{...}"); the callback gets what the function returned, as JSON text. Safe to
   * call from any thread: the script runs on the UI thread.
   */
  public void callJs(String function, String param, final JsInvoker.ResultCallback callback) {
    final String script = function + "(" + JSONObject.quote(param == null ? "" : param) + ")";
    post(new Runnable() {
      @Override
      public void run() {
        evaluateJavascript(script, new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
            if (callback != null) {
              callback.onResult(value);
            }
          }
        });
      }
    });
  }
}
