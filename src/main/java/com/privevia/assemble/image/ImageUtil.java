/*
 * Exposes one process-wide loader that callers use to request images, and forwards each plain load
 * call unchanged to the current provider. The provider starts as a GlideImageLoaderProvider and
 * can be replaced at any time with setImageLoaderProvider. A replacement affects every later call
 * from any caller. The GIF and video calls are not part of the provider interface, so they work
 * only while the provider is a GlideImageLoaderProvider and otherwise just log an error.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.privevia.assemble.utils.LogUtil;

import java.io.File;

/**
 * 图片加载工具
 */
public class ImageUtil {

    public enum DisplayType{
        //中心裁剪
        CENTERCROP,
        //保持纵横比缩放图片，使得图片的长或短边能完全显示出来，也就是填充（剧中显示）。
        FITCENTER,
    }

    private String tag = getClass().getSimpleName();

    private BaseImageLoaderProvider mProvider;

    /**
     * volatile makes sure that threads reading the instance outside the lock in getInst see it
     * fully constructed.
     */
    private static volatile ImageUtil instance;

    private static final Object lockObj = new Object();

    private ImageUtil(){
        mProvider = new GlideImageLoaderProvider();
    }

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists. The
     * second check, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static ImageUtil getInst(){
        if(instance == null){
            synchronized (lockObj){
                if(instance == null){
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * After null is passed here, each plain load call throws NullPointerException, while the GIF
     * and video calls only log an error, because instanceof is false for null.
     */
    public void setImageLoaderProvider(BaseImageLoaderProvider provider){
        mProvider = provider;
    }

    public void loadGif(Context context, String url, ImageView imageView, int errorDrawable) {

        // The cast is needed because loadGif is declared only on GlideImageLoaderProvider; with
        // any other provider nothing is loaded.
        if (mProvider instanceof GlideImageLoaderProvider) {
            GlideImageLoaderProvider provider = (GlideImageLoaderProvider) mProvider;
            provider.loadGif(context, url, imageView, errorDrawable);
        } else {
            LogUtil.e("gif图片加载失败：provider暂不支持此方法");
        }
    }

    public void loadRoundGif(Context context, String url, ImageView imageView, int errorDrawable, int radius) {
        if (mProvider instanceof GlideImageLoaderProvider) {
            GlideImageLoaderProvider provider = (GlideImageLoaderProvider) mProvider;
            provider.loadRoundGif(context, url, imageView, errorDrawable, radius);
        } else {
            LogUtil.e("gif图片加载失败：provider暂不支持此方法");
        }
    }

    public void loadVideo(Context context, String url, ImageView imageView,  int placeholderDrawable, int errorDrawable) {
        if (mProvider instanceof GlideImageLoaderProvider) {
            GlideImageLoaderProvider provider = (GlideImageLoaderProvider) mProvider;
            provider.loadVideo(context, url, imageView, placeholderDrawable, errorDrawable);
        } else {
            LogUtil.e("gif图片加载失败：provider暂不支持此方法");
        }
    }


    /**
     * The plain load calls make no null check of their own, so they depend on the provider being
     * set.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        mProvider.loadImage(context, url, imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int errorDrawable) {
        mProvider.loadImage(context, url, imageView, errorDrawable);
    }

    /**
     * The scaling mode is passed through unchanged; the provider decides how each DisplayType is
     * applied.
     */
    public void loadImage(Context context, String url, ImageView imageView, DisplayType type) {
        mProvider.loadImage(context, url, imageView, type);
    }

    public void loadImage(Context context, String url, ImageView imageView, int errorDrawable, DisplayType type) {
        mProvider.loadImage(context, url, imageView, errorDrawable, type);
    }

    public void loadResizeImage(Context context, String url, ImageView imageView, int width, int height) {
        mProvider.loadResizeImage(context, url, imageView, width, height);
    }

    public void loadResizeImage(Context context, String url, ImageView imageView, int errorDrawable, int width, int height) {
        mProvider.loadResizeImage(context, url, imageView, errorDrawable, width, height);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        mProvider.loadCircleImage(context, url, imageView);
    }

    public void loadCircleImage(Context context, int res, ImageView imageView) {
        mProvider.loadCircleImage(context, res, imageView);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, int roundPx) {
        mProvider.loadRoundImage(context, url, imageView, roundPx);
    }

    public void loadRoundImage(Context context, int res, ImageView imageView, int roundPx) {
        mProvider.loadRoundImage(context, res, imageView, roundPx);
    }

    public void loadImage(Context context, File url, ImageView imageView) {
        mProvider.loadImage(context, url, imageView);
    }

    public void loadImage(Context context, Uri uri, ImageView imageView) {
        mProvider.loadImage(context, uri, imageView);
    }


    public void loadImage(Context context, int res, ImageView imageView) {
        mProvider.loadImage(context, res, imageView);
    }
}
