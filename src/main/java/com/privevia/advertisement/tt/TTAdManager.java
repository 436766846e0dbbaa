// Stand-in for the app's wrapper of the Pangle (ByteDance) ad SDK, which is not available in this
// build: it shows no ad and reports "no ad" to its listener.
package com.privevia.advertisement.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    private String adPosition;

    public TTAdManager(Activity activity) {
    }

    public TTAdManager setAdPoisition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    /**
     * Would load an express interstitial of width x height for the ad position; here the listener
     * is told, on the main thread, that there is no ad.
     */
    public void loadInsertAd(int width, int height, final InsertAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadFail("no ad for position " + adPosition);
            }
        });
    }
}
