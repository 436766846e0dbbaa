package com.jallavio.autodial.util;

import com.privevia.assemble.reminder.util.DateUtil;
import com.jallavio.autodial.app.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * 获取file目录下download目录，不存在则创建
     */
    public static String getDownloadPath() {
        // Builds "<app files dir>/download/" with a trailing separator, so callers can append a
        // bare file name.
        String path = MyApp.getContext().getFilesDir().getAbsolutePath() + File.separator + "download" + File.separator;
        File f = new File(path);
        // mkdirs also creates missing parents; its result is ignored, so the returned path may not
        // exist if creation fails.
        if (!f.exists()) {
            f.mkdirs();
        }
        return path;
    }


    /**
     * 下载目录绝对路径
     * @param fileName 文件名
     * @return 绝对路径
     */
    public static String getDownloadAbsolutePath(String fileName) {
        return getDownloadPath() + fileName;
    }

    /**
     * 下载目录绝对路径-用于apk更新
     * @param fileName 文件名
     * @return 绝对路径
     */
    public static String getDownloadApkAbsolutePath(String fileName) {
        // Prefixing today's date and the current millisecond keeps repeated downloads of the same
        // apk name from colliding.
        String com_path = getDownloadPath() + DateUtil.getTodayDate() +"_"+ System.currentTimeMillis()+ "_" + fileName;
        return com_path;
    }

    /**
     * @param file    要重命名的文件
     * @param newName 新名字，如：sssss.txt
     * @return true
     * @throws Exception 文件不存在，或文件中已存在相同名字的文件
     */
    public static boolean renameFile(File file, String newName) throws Exception {
        if (!file.exists()) {
            throw new IOException("文件重命名失败，文件（" + file + "）不存在");
        }
        // Always prints true, since a missing file has already thrown above.
        System.out.println(file.exists());
        String fileName = file.getName();
        String fileParent = file.getParent();

        // 获取该文件所在的全部文件
        File[] files = new File(fileParent).listFiles();
        // Only an exact, case-sensitive name match counts as a clash.
        for (File f : files) {
            if (f.getName().equals(newName)) {
                throw new IOException("文件重命名失败，已存在相同的文件名！");
            }
        }

        String newPath = fileParent + "/" + newName;
        // A failed renameTo is reported as an IOException, so a true result means the file was
        // renamed.
        if (!file.renameTo(new File(newPath))) {
            throw new IOException("文件重命名失败，文件（" + file + "）无法重命名为 " + newName);
        }

        return true;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; returns null if the file is missing or
     * a read fails.
     */
    public static byte[] file2Byte(File file) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1)
                byteArrayOutputStream.write(buffer, 0, len);
            // The input stream is closed here on success and again in the finally block, so an
            // IOException during reading does not leave it open.
            inputStream.close();
            byteArrayOutputStream.close();

            return byteArrayOutputStream.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
