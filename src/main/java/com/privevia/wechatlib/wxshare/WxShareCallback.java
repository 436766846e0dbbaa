package com.privevia.wechatlib.wxshare;

/**
 * Holds the callback of the WeChat share in progress; WXEntryActivity reports WeChat's answer to
 * it.
 */
public class WxShareCallback {
    public static Callback mCallback;

    public static void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
