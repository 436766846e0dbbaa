/*
 * Holds static helpers used by the share actions. One builds a hex digest of a string. One
 * re-encodes an image file as JPEG, lowering the quality until the bytes fit a size limit. One
 * decodes a file into a bitmap of a requested size. That last one reads the image bounds first,
 * then decodes with a sample size that keeps the decoded pixel count under a cap, then scales and,
 * if asked, centre-crops.
 */
package com.privevia.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /**
     * Hashes the platform-default encoding bytes of the string with MD5. If the algorithm is
     * unavailable, it returns an empty string.
     */
    static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            hash = digest.digest();
        } catch (NoSuchAlgorithmException ignored) {
            return "";
        }
        // Reads the digest as a positive number and prints it in base 16, so leading zero nibbles
        // are dropped and the result can be shorter than 32 characters.
        return new BigInteger(1, hash).toString(16);
    }

    /**
     * Pixel cap for the second decode: 1280 * 720 * 3 = 2,764,800. It is compared against
     * outHeight * outWidth / inSampleSize.
     */
    private static final int MAX_DECODE_PICTURE_SIZE = 1280 * 720 * 3;

    /**
     * Returns JPEG bytes of the decoded file, or null for an empty path or an undecodable file.
     */
    public static byte[] compressImage(String pathName, final int maxSize) {
        if (TextUtils.isEmpty(pathName)) {
            return null;
        }
        // decodeFile yields null for an unreadable file, so null is returned in that case.
        Bitmap image = BitmapFactory.decodeFile(pathName);
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The quality steps down 100, 80, 60, 40, 20, then 0, so there are at most six encodings.
        // The quality-0 result is returned even if it is still larger than maxSize.
        while (baos.toByteArray().length > maxSize) {
            options -= 20;
            baos.reset();
            if (options <= 0) {
                image.compress(Bitmap.CompressFormat.JPEG, 0, baos);
                break;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The bitmap is local to this call, so it is freed here before only the encoded bytes are
        // returned.
        if (!image.isRecycled()) {
            image.recycle();
            System.gc();
        }
        return baos.toByteArray();
    }

    /**
     * Returns a bitmap near width x height, or null on decode failure or OutOfMemoryError. With
     * crop the result is exactly width x height, cut from the centre.
     */
    public static Bitmap extractThumbNail(final String path, final int height,
            final int width, final boolean crop) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            // This first pass fills only outWidth and outHeight; no pixels are allocated.
            options.inJustDecodeBounds = true;

            Bitmap tmp = BitmapFactory.decodeFile(path, options);
            if (tmp != null) {
                tmp.recycle();
            }

            Log.d("", "extractThumbNail: round=" + width + "x" + height
                    + ", crop=" + crop);
            final double beY = options.outHeight * 1.0 / height;
            final double beX = options.outWidth * 1.0 / width;
            Log.d("", "extractThumbNail: extract beX = " + beX + ", beY = "
                    + beY);
            // Crop takes the smaller ratio so the sampled image still covers the target; otherwise
            // the larger ratio is taken so it fits inside. For a 4000x3000 source and a 150x150
            // crop target, beX is 26.67 and beY is 20, so the sample size is 20.
            options.inSampleSize = (int) (crop ? (beY > beX ? beX : beY) : (beY < beX ? beX
                    : beY));
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // keep the decoded pixel count under the limit
            while ((options.outHeight * options.outWidth) / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                options.inSampleSize++;
            }

            // One side keeps the requested size and the other follows the source aspect ratio. In
            // the example, beY is not greater than beX, so the width becomes 150 * 4000 / 3000 =
            // 200, giving 200x150.
            int newHeight = height;
            int newWidth = width;
            if (crop) {
                if (beY > beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else {
                if (beY < beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            }

            // This must be reset, or the second decode would again return no pixels.
            options.inJustDecodeBounds = false;

            Log.i("", "bitmap required size=" + newWidth + "x" + newHeight
                    + ", orig=" + options.outWidth + "x" + options.outHeight
                    + ", sample=" + options.inSampleSize);
            Bitmap bm = BitmapFactory.decodeFile(path, options);
            if (bm == null) {
                Log.e("", "bitmap decode failed");
                return null;
            }

            Log.i("", "bitmap decoded size=" + bm.getWidth() + "x"
                    + bm.getHeight());
            final Bitmap scale = Bitmap.createScaledBitmap(bm, newWidth,
                    newHeight, true);
            // createScaledBitmap may hand back the source itself when the size already matches;
            // the source is recycled only when a distinct copy was made.
            if (scale != null && scale != bm) {
                bm.recycle();
                bm = scale;
            }

            if (crop) {
                // Offsets centre the cut. In the example, x = (200 - 150) >> 1 = 25 and y = 0.
                final Bitmap cropped = Bitmap.createBitmap(bm,
                        (bm.getWidth() - width) >> 1,
                        (bm.getHeight() - height) >> 1, width, height);
                if (cropped == null || cropped == bm) {
                    return bm;
                }

                bm.recycle();
                bm = cropped;
                Log.i("", "bitmap croped size=" + bm.getWidth() + "x"
                        + bm.getHeight());
            }
            return bm;

        } catch (final OutOfMemoryError e) {
            Log.e("", "decode bitmap failed: " + e.getMessage());
        }

        return null;
    }

}
