// Stand-in for Pangle's TTNativeExpressAd (ad SDK not available here): the type of a loaded express ad.
// No ad SDK runs here, so no instance is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
