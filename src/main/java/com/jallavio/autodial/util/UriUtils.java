package com.jallavio.autodial.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns content and file URIs (images picked in the gallery, Excel files shared by other apps)
 * into local files.
 */
public class UriUtils {

    /**
     * Copies what the URI points to into dest, creating its folder. Failures are logged and dest
     * is deleted.
     */
    public static void copyFile(Context context, Uri uri, File dest) {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            dest.delete();
        }
    }

    /**
     * The real path of a file or FileProvider URI, or null when it cannot be found on disk. A
     * FileProvider path looks like "/&lt;root name&gt;/dir/file"; the root name is dropped and the
     * rest is looked up on the external storage.
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String dataPath = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(dataPath) && new File(dataPath).exists()) {
            return dataPath;
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        int index = path.indexOf('/', 1);
        if (index > 0) {
            File file = new File(Environment.getExternalStorageDirectory(), path.substring(index + 1));
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Copies the URI's content into the app cache under its display name and returns that path,
     * or null when the content cannot be read.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dest = new File(context.getCacheDir(), new File(name).getName());
        copyFile(context, uri, dest);
        return dest.exists() && dest.length() > 0 ? dest.getAbsolutePath() : null;
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
