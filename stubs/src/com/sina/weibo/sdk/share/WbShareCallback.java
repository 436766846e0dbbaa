// Stand-in for the Weibo SDK's WbShareCallback (SDK not available here).
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
