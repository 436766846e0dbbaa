package com.privevia.assemble.utils;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * Creates the directory (with its parents) and an empty file named fileName in it, and
     * returns the file; an existing file is returned as it is.
     */
    public static File createFile(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
