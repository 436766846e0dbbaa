/*
 * Derives file extensions and MIME types, empties directory trees and copies files.
 * getMimeType(File) passes only the name to getMimeType(String), which takes the text after the
 * last dot via getExtension and looks it up in Android's MimeTypeMap; the other methods stand
 * alone and share no state.
 */
package com.privevia.assemble.ringset.internal;

import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public final class FileUtils
{
    private static final String TAG = "FileUtils";

    /**
     * 根据文件的最后修饰符来获取MIME类型
     *
     * @param file
     * @return
     */
    public static String getMimeType(File file) {
        return getMimeType(file.getName());
    }

    /**
     * 根据文件的最后修饰符来获取MIME类型
     *
     * @param file_path
     * @return
     */
    public static String getMimeType(String file_path) {
        String extension = getExtension(file_path);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * 获取文件的后缀名
     *
     * @param file_path
     * @return
     */
    public static String getExtension(String file_path) {

        if (file_path == null) {
            return "";
        }

        // The last dot wins: "a.tar.gz" gives "gz", "x." gives an empty string, and a name with no
        // dot also returns empty.
        int point = file_path.lastIndexOf(".");

        if (point == -1) {
            return "";
        }

        return file_path.substring(point + 1);
    }

    /**
     * 清除目录下所有文件
     * 递归，层次多时可能卡顿
     *
     * @param dir
     */
    public static void removeFolderDescents(File dir) {
        // Only the contents are removed; dir itself stays in place, and a null or missing
        // directory does nothing.
        if (dir == null || !dir.exists()) {
            return;
        }

        File[] files = dir.listFiles();

        for (File file : files) {
            // Subdirectories are emptied first because File.delete does not remove a non-empty
            // directory; the result of each delete is ignored.
            if (file.isDirectory()) {
                removeFolderDescents(file);
            }

            file.delete();
        }
    }


    /**
     * 拷贝文件
     *
     * @param target
     * @param dest
     *
     * @return
     */
    public static boolean copyFile(File target, File dest) {

        int len = 0;

        // Opening dest creates or truncates it; any IOException while opening, reading or writing
        // is printed and becomes a false result.
        try (FileInputStream fileInputStream = new FileInputStream(target);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);

             FileOutputStream fileOutputStream = new FileOutputStream(dest);
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {

            byte[] buffer = new byte[5 * 1024];

            // Each pass reads up to 5120 bytes and writes only the len bytes actually read,
            // stopping when read returns -1 at end of stream.
            do {
                len = bufferedInputStream.read(buffer);

                if (len == -1) {
                    break;
                }

                bufferedOutputStream.write(buffer, 0, len);

            } while (true);

            bufferedOutputStream.flush();

            bufferedInputStream.close();
            bufferedOutputStream.close();

            fileOutputStream.close();
            fileInputStream.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
