// Stand-in for the Weibo SDK's WeiboAppManager (SDK not available here): finds no Weibo app installed.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.WbAppInfo;

public class WeiboAppManager {

    private static WeiboAppManager instance;

    public static synchronized WeiboAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeiboAppManager();
        }
        return instance;
    }

    /** Null: the Weibo app is not installed. */
    public WbAppInfo getWbAppInfo() {
        return null;
    }
}
