/*
 * Each loading call becomes one Glide request. The request is built from the given Context, source
 * and ImageView, adds an optional placeholder, scaling, size override or rounded or circular
 * transform, and then into(view) starts it. Glide.with ties every request to the lifecycle of that
 * Context. A later into on the same view replaces any request still pending there. The three
 * methods outside the interface (GIF, rounded GIF and video) are reached only through ImageUtil,
 * after it checks the type of its provider.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideImageLoaderProvider implements BaseImageLoaderProvider {

    @Override
    public void loadImage(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .into(view);
    }

    /**
     * errorDrawable is set only as Glide's placeholder, which is shown while the request loads; no
     * separate error drawable is set here.
     */
    @Override
    public void loadImage(Context context, String url, ImageView view, int errorDrawable) {
        Glide.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .into(view);
    }

    @Override
    public void loadImage(Context context, String url, ImageView view, ImageUtil.DisplayType type) {
        // Switching on a null type throws NullPointerException. The default branch is reached only
        // if DisplayType gains more constants.
        switch (type) {
            case CENTERCROP:
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .into(view);
                break;
            case FITCENTER:
                Glide.with(context)
                        .load(url)
                        .fitCenter()
                        .into(view);
                break;
            default:
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .into(view);
                break;
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView view, int errorDrawable, ImageUtil.DisplayType type) {
        switch (type) {
            case CENTERCROP:
                Glide.with(context)
                        .load(url)
                        .placeholder(errorDrawable)
                        .centerCrop()
                        .into(view);
                break;
            case FITCENTER:
                Glide.with(context)
                        .load(url)
                        .placeholder(errorDrawable)
                        .fitCenter()
                        .into(view);
                break;
            // This fallback applies center crop and, unlike the two branches above, sets no
            // placeholder.
            default:
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .into(view);
                break;
        }
    }

    @Override
    public void loadResizeImage(Context context, String url, ImageView imageView, int width, int height) {
        // override fixes the decoded size in pixels, for example 200 by 100, instead of letting
        // Glide size the image to the view.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }


    @Override
    public void loadResizeImage(Context context, String url, ImageView imageView, int errorDrawable, int width, int height) {
        Glide.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imageView, int roundPx) {
        // Because a transform is set explicitly, Glide adds no crop based on the view's scale
        // type, so the corners are rounded on the uncropped bitmap.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundPx)))
                .into(imageView);
    }

    @Override
    public void loadRoundImage(Context context, int res, ImageView imageView, int roundPx) {
        Glide.with(context)
                .load(res)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundPx)))
                .into(imageView);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // CircleCrop center-crops the image to a square and then masks that square to a circle.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadCircleImage(Context context, int res, ImageView imageView) {
        Glide.with(context)
                .load(res)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public void loadGif(Context context, String url, ImageView imageView, int errorDrawable) {
        Glide.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .into(imageView);
    }

    /**
     * radius here is in dp and GlideRoundTransform converts it to pixels, while loadRoundImage
     * takes pixels. For example, 8 at density 2.0 gives a 16 px radius.
     */
    public void loadRoundGif(Context context, String url, ImageView imageView, int errorDrawable, int radius) {
        Glide.with(context)
                .load(url)
                .placeholder(errorDrawable)
                .transform(new GlideRoundTransform(context, radius))
                .into(imageView);
    }

    /**
     * This is the only method that sets a distinct error drawable, shown when the load fails, in
     * addition to the placeholder shown while loading.
     */
    public void loadVideo(Context context, String url, ImageView imageView,  int placeholderDrawable, int errorDrawable) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .into(imageView);
    }

    /**
     * Glide loads the File here, and the Uri and resource id in the two methods below, directly;
     * none of the three sets a placeholder or a transform.
     */
    @Override
    public void loadImage(Context context, File url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int res, ImageView imageView) {
        Glide.with(context)
                .load(res)
                .into(imageView);
    }

}
