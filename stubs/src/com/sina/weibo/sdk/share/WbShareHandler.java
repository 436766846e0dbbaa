// Stand-in for the Weibo SDK's WbShareHandler (share service; SDK not available here): without the
// Weibo app a share fails at once through the host Activity's WbShareCallback.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private static final int RESULT_OK = 0;
    private static final int RESULT_CANCEL = 1;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /** False: there is no Weibo app to register with. */
    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareFail();
        }
    }

    /** Reads the result code Weibo puts in the returned intent. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || callback == null) {
            return;
        }
        int code = extras.getInt("_weibo_resp_errcode", -1);
        if (code == RESULT_OK) {
            callback.onWbShareSuccess();
        } else if (code == RESULT_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
