package com.jallavio.autodial.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * @Description: 保存控件为海报
 */
public class PosterUtil {


    /**
     * 保存视图为图片，分享出去
     *
     * @param view
     */
    public static void sharePoster(Context context, View view) {

        // convertViewToBitmap can return null, and the compress call in realSharePoster would then
        // throw, which is caught there and only logged, so nothing is shared.
        realSharePoster(context, convertViewToBitmap(view));
    }


    /**
     * 保存视图为图片，保存到相册
     *
     * @param view
     */
    public static void save2Gallery(Context context, View view) {

        realSave2Gallery(context, convertViewToBitmap(view));
    }

    /**
     * 分享文件
     *
     * @param bitmap
     */
    public static void realSharePoster(Context context, Bitmap bitmap) {
        try {
            // Each share writes a new file named by the current millisecond into the download
            // directory. Shared files are never deleted here; only a partly written one is.
            String cacheFilePath = FileUtil.getDownloadAbsolutePath(System.currentTimeMillis() + ".jpg");
            File f = new File(cacheFilePath);// 下载目录下的文件路径
            // If compress or flush throws, the stream is closed, the partial file is removed and
            // only the stack trace is printed.
            try (FileOutputStream fos = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                f.delete();
                throw e;
            }

            shareImage(context, f, "分享海报");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 分享图片
     *
     * @param context
     * @param file
     * @param desc     分享描述
     */
    public static void shareImage(Context context, File file, String desc) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //版本大于等于24
                uri = FileProvider.getUriForFile(context, PackageUtil.getPackageName(context) + ".fileprovider", file);
                // NEW_TASK lets the chooser start from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //授予临时权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            context.startActivity(Intent.createChooser(intent, desc));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 保存文件到图库
     *
     * @param bitmap
     */
    public static void realSave2Gallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        String fileName = System.currentTimeMillis() + ".jpg";

        // The toast below is only shown when the insert succeeded. The file name is used as the
        // image title.
        if (bitmap == null) {
            return;
        }
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, fileName, "分享海报");
        if (url == null) {
            return;
        }
        // The toast is posted to the UI thread, so this method may be called from a worker thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCenter("图片已经保存至相册，请打开相册查看！");
            }
        });
    }


    /**
     * 将View渲染成bitmap
     *
     * @param v view
     * @return bitmap
     */
    public static Bitmap convertViewToBitmap(View v) {
        // A copy is taken while the cache is enabled, because destroyDrawingCache below frees the
        // cached bitmap. Returns null when the view has not been laid out or the cache cannot be
        // built.
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cacheBitmap = v.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(cacheBitmap);
        }
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
