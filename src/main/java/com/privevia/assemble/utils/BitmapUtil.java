/*
 * Decodes, downsizes, encodes and saves Android bitmaps. compressBmpFileToTargetSize rewrites a
 * file as JPEG, halving the width and height in repeated passes through generateScaledBmp until
 * the encoded bytes fit. getBitmap and getSampleBitmap read the bounds first with getOption,
 * optionally pick an inSampleSize with getSampleSize, and then decode the pixels in
 * getBitmapSafely. Paths accepted by PathUtil.isUrl are opened as URL streams and all others as
 * files. Returned bitmaps are left to the caller to free, for example with recycle.
 */
package com.privevia.assemble.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtil {

  /**
   * 把一个bmp文件压缩到小于指定大小
   * @param file 原始bmp文件
   * @param targetSize 目标大小，单位是byte
   */
  public static void compressBmpFileToTargetSize(File file, long targetSize) {
    LogUtil.d(String.format("compressBmpFileToTargetSize start file.length():%d", file.length()));
    // A file already at or below targetSize is left untouched; only the two log lines run.
    if (file.length() > targetSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
      // decodeFile fills outWidth and outHeight during the full decode, so the first pass starts
      // at half the original size.
      int newW = options.outWidth / 2; // 宽度缩小一倍
      int newH = options.outHeight / 2; // 高度缩小一倍

      int maxCompressCount = 10; // 最多只能压缩10次
      int compressCount = 0;
      ByteArrayOutputStream targetBos = new ByteArrayOutputStream(); //需要写得新位图里面去的数据流
      Bitmap newBitmap = generateScaledBmp(bitmap, newW, newH, targetBos,
          100); // 调用第一次生成比例宽高的位图函数；参数：位图、新宽度、新高度、数据流。注此处把原始位图赋值给newBitmap,后期则用新位图压缩
      // Example: a 4000x3000 image is first encoded at 2000x1500. If it is still too large, the
      // passes go to 1000x750, then 500x375, and so on. The loop stops when the bytes fit, after
      // 11 extra passes (compressCount runs 0 through 10), or once a side is no longer above 1.
      while (targetBos.size() > targetSize && compressCount <= maxCompressCount && newW > 1 && newH > 1) { // 第一次压缩，数据流大小依然超过目标大小
        newW = newW / 2; // 新位图宽度再次缩小一倍，缩小到原始位图的1/4
        newH = newH / 2; // 新位图高度再次缩小一倍，缩小到原始位图的1/4
        compressCount++; // 压缩次数加一
        // generateScaledBmp appends to the stream, so without this reset each pass's JPEG would be
        // written after the previous one.
        targetBos.reset(); // 重置该流
        newBitmap = generateScaledBmp(newBitmap, newW, newH, targetBos, 100); // 调用第二次生成比例宽高的位图函数
      }
      FileOutputStream targetFos = null;
      try {
        targetFos = new FileOutputStream(file);
        // The file is overwritten with JPEG data whatever its original format was, even if the
        // last pass is still above targetSize.
        targetFos.write(targetBos.toByteArray());
        targetFos.flush();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (targetFos != null) {
          try {
            targetFos.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    LogUtil.d(String.format("compressBmpFileToTargetSize end file.length():%d", file.length()));
  }

  /**
   * 将一个位图转换成指定宽高的压缩位图，原位图会被回收
   */
  private static Bitmap generateScaledBmp(Bitmap origionalBitmap, int newWidth,
      int newHeight, ByteArrayOutputStream targetBos, int quality) {
    Bitmap newBitmap = Bitmap
        .createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888); // 创建一个新位图
    Canvas canvas = new Canvas(newBitmap); // 在新位图上创建画布
    //原始位图按照目标矩形进行缩放
    canvas.drawBitmap(origionalBitmap, null,
        new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), null); // 将原始位图绘制到新位图上
    // The source is freed once drawn, so in the compression loop each larger bitmap is released as
    // soon as the next smaller one exists.
    if (!origionalBitmap.isRecycled()) {
      origionalBitmap.recycle();
    }
    newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, targetBos); // 指定JPG格式，指定压缩质量，指定写到哪个流
    return newBitmap;
  }

    /**
     * 获取一个图片，注意记得回收
     */
    public static Bitmap getBitmap(String filePath){
        BitmapFactory.Options option = getOption(filePath);
        return getBitmapSafely(option, filePath);
    }

    /**
     * 获取一个采样的图片，注意记得回收
     */
    public static Bitmap getSampleBitmap(String filePath, int maxWidth, int maxHeight){
        BitmapFactory.Options option = getOption(filePath);
        option.inSampleSize = getSampleSize(option, maxWidth, maxHeight);
        return getBitmapSafely(option, filePath);
    }

    /**
     * 转换成字节数组
     */
    public static byte[] getBytes(Bitmap bitmap){
        if(bitmap!=null && !bitmap.isRecycled()){
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            return bytes;
        }
        return null;
    }

    /**
     * 安全的从文件中读取一个图片，注意回收
     */
    private static Bitmap getBitmapSafely(BitmapFactory.Options option, String filePath) {
        if(option==null) return null;

        // getOption left the options in bounds-only mode; clearing the flag makes this decode
        // allocate pixels.
        option.inJustDecodeBounds = false;
        option.inPreferQualityOverSpeed = true;

        Bitmap bitmap = null;
        try {
            if(PathUtil.isUrl(filePath)){
                InputStream input = new URL(filePath).openStream();
                try {
                    bitmap = BitmapFactory.decodeStream(input, null, option);
                } finally {
                    input.close();
                }
             }else{
                 bitmap = BitmapFactory.decodeFile(filePath, option);
             }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        } catch (OutOfMemoryError e) {
            LogUtil.e(e.getMessage());
            // Example: an inSampleSize of 0 or 1 becomes 2, and 4 becomes 8, so the one retry
            // needs about a quarter of the pixel memory.
            option.inSampleSize = Math.max(option.inSampleSize, 1) * 2;
            bitmap = BitmapFactory.decodeFile(filePath, option);
        }
        return bitmap;
    }

    /**
     * 获取BitmapFactory.Options
     * */
    private static BitmapFactory.Options getOption(String filePath){
        BitmapFactory.Options option = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. A URL that
        // fails to open is logged, and the options are returned without those sizes.
        option.inJustDecodeBounds = true;

        if(PathUtil.isUrl(filePath)){
            try {
                InputStream input = new URL(filePath).openStream();
                try {
                    BitmapFactory.decodeStream(input, null, option);
                } finally {
                    input.close();
                }
            } catch (Throwable throwable) {
                LogUtil.e(throwable.getMessage());
            }
        }else{
            BitmapFactory.decodeFile(filePath, option);
        }

        return option;
    }

    /**
     * 获取图片的缩放值
     * */
    private static int getSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight){
        int sampleSize = 1;
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;

        // getBitmapSafely sets this back to false before the real decode.
        options.inJustDecodeBounds = true;
        if ((maxHeight > 0 && imgHeight > maxHeight) || (maxWidth > 0 && imgWidth > maxWidth)) {
            int heightRatio = maxHeight > 0 ? Math.round((float)imgHeight / maxHeight) : 1;
            int widthRatio = maxWidth > 0 ? Math.round((float)imgWidth / maxWidth) : 1;

            if (heightRatio <= widthRatio) {
                sampleSize = widthRatio;
            } else {
                sampleSize = heightRatio;
            }

            while ((maxHeight > 0 && imgHeight > maxHeight * sampleSize) || (maxWidth > 0 && imgWidth > maxWidth * sampleSize)) {
                ++sampleSize;
            }
        }
        return sampleSize;
    }

    /**
     * 安全的回收一个bitmap
     * */
    public static void recycle(Bitmap bitmap){
        if(bitmap!=null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    /**
     * 保存至文件
     * */
    public static void saveAsFile(Bitmap bitmap, String filePath) {
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
