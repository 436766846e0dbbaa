// Stand-in for LargeImageView (library not available here): shows a large image, decoded at a
// sample size that fits the screen width, scaled to fit the view.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends ImageView {

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(BitmapDecoderFactory factory) {
        try {
            BitmapRegionDecoder decoder = factory.made();
            int width = decoder.getWidth();
            int target = Math.max(1, getResources().getDisplayMetrics().widthPixels);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (width / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, width, decoder.getHeight()), options);
            decoder.recycle();
            setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.e("LargeImageView", "cannot decode image", e);
        }
    }
}
