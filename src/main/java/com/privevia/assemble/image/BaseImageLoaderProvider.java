/*
 * Declares the image-loading calls that ImageUtil forwards to, so another loading library can be
 * used by implementing them. GlideImageLoaderProvider is the implementation that ImageUtil creates
 * by default.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载提供者
 */
public interface BaseImageLoaderProvider {

    void loadImage(Context context, String url, ImageView view);

    void loadImage(Context context, String url, ImageView view, int errorDrawable);

    /**
     * type picks the scaling mode from the DisplayType constants defined in ImageUtil.
     */
    void loadImage(Context context, String url, ImageView view, ImageUtil.DisplayType type);

    void loadImage(Context context, String url, ImageView view, int errorDrawable, ImageUtil.DisplayType type);

    void loadResizeImage(Context context, String url, ImageView imageView, int width, int height);

    void loadResizeImage(Context context, String url, ImageView imageView, int errorDrawable, int width, int height);

    /**
     * roundPx is the corner radius; the Glide implementation hands it to RoundedCorners, which
     * treats it as pixels.
     */
    void loadRoundImage(Context context, String url, ImageView imageView, int roundPx);

    void loadRoundImage(Context context, int res, ImageView imageView, int roundPx);

    void loadCircleImage(Context context, String url, ImageView imageView);

    void loadCircleImage(Context context, int res, ImageView imageView);

    void loadImage(Context context, File url, ImageView imageView);
    void loadImage(Context context, Uri uri, ImageView imageView);
    void loadImage(Context context, int res, ImageView imageView);
}
