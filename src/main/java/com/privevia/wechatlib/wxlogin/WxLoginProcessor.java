package com.privevia.wechatlib.wxlogin;

/**
 * Receives the OAuth tokens WXEntryActivity obtained for a WeChat sign-in and passes them to the
 * registered listener.
 */
public class WxLoginProcessor {
    private static WxLoginProcessor sInst;

    private OnWxLoginListener listener;

    public static synchronized WxLoginProcessor getInst() {
        if (sInst == null) {
            sInst = new WxLoginProcessor();
        }
        return sInst;
    }

    public interface OnWxLoginListener {
        void onWxLogin(String openId, String accessToken, String refreshToken, String scope);
    }

    public void setOnWxLoginListener(OnWxLoginListener listener) {
        this.listener = listener;
    }

    public void onSendOauthRequestCallback(String openId, String accessToken, String refreshToken, String scope) {
        if (listener != null) {
            listener.onWxLogin(openId, accessToken, refreshToken, scope);
        }
    }
}
