package com.privevia.assemble.utils;

import android.content.Context;

public class DimensConversion {

    /**
     * Pixel size of a dimension resource (given in dp) on this screen.
     */
    public static int dpToPixel(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
