package com.privevia.user.util;

import android.content.res.Resources;

public class DeviceUtil {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
