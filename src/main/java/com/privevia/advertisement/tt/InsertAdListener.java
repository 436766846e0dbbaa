package com.privevia.advertisement.tt;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Events of an interstitial (insert) express ad loaded through TTAdManager.
 */
public interface InsertAdListener {
    void onLoadSuccess(TTNativeExpressAd ad);

    void onLoadFail(String msg);

    void onAdRenderSuccess();

    void onAdRenderFail(String msg);

    void onAdClicked();

    void onAdShow();
}
