/*
 * Keeps one encrypted file per request URL in an "http" folder under the app cache directory, so a
 * GET reply can be stored and read back later. init must run first to set that folder. Until then,
 * or when the URL is empty, a Cache has no file: write returns false and read returns an empty
 * string. Text is encrypted with triple DES under KEY before writing and decrypted after reading,
 * and the typed reads parse it with fastjson. clearCache starts a background thread that deletes
 * expired files, then the oldest files, until the folder fits under three quarters of the size
 * limit.
 */
package com.privevia.network.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.jni.Native;
import com.privevia.assemble.security.Md5Util;
import com.privevia.assemble.security.des.ThreeDesUtil;
import com.privevia.network.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Cache {

    /**
     * One key, fetched when the class loads, encrypts and decrypts every cache file.
     */
    static byte[] KEY = Native.getThreeDesKey(ApplicationGlobal.getAppContext());
    //缓存目录
    private static File mCacheDir;
    //最大缓存容量
    private static int MAX_SIZE = 10 * 1024 * 1024;
    //最大过期时间
    private static long MAX_EXPIRE = 3 * 24 * 60 * 60 * 1000;

    private File mCacheFile;

    /**
     * 不能直接使用传进来的常量，只能使用url作md5作为缓存文件路径
     *
     * @param url 请求的路径
     */
    public Cache(String url) {
        if (mCacheDir != null && !TextUtils.isEmpty(url)) {
            //通过md5加密url为file名，而不是直接使用同一个常量，这样会造成数据紊乱
            mCacheFile = new File(mCacheDir, Md5Util.encrypt16(url));
            // The empty file is created up front because write only proceeds when the file already
            // exists. If createNewFile fails, the error is printed and later writes return false.
            if (!mCacheFile.exists()) {
                try {
                    mCacheFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 缓存服务器返回的json数据
     *
     * @param data 服务器返回的数据
     * @return 是否缓存成功
     */
    public boolean write(String data) {
        if (!TextUtils.isEmpty(data) && mCacheFile != null && mCacheFile.exists()) {
            data = ThreeDesUtil.encrypt(data, KEY);
            return Utils.write(mCacheFile, data);
        }
        return false;
    }

    /**
     * 读取缓存的json数据
     *
     * @return json数据
     */
    public String read() {
        String data = "";
        if (mCacheFile != null && mCacheFile.exists()) {
            data = Utils.read(mCacheFile);
            data = ThreeDesUtil.decrypt(data, KEY);
            return data;
        }
        return data;
    }

    <T> T read(Class<T> tClass) {
        String result = read();
        // Empty text returns null without calling the parser, and any parse exception also becomes
        // null.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            return JSON.parseObject(result, tClass);
        } catch (Exception e) {
            return null;
        }
    }

    <T> T read(TypeReference<T> type) {
        String result = read();
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            return JSON.parseObject(result, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 初始化缓存参数
     *
     * @param context       应用的上下文
     * @param maxSize       最大缓存容量
     * @param maxExpireTime 最大缓存过期时间
     */
    static void init(Context context, int maxSize, long maxExpireTime) {
        if (context == null) {
            return;
        }
        //缓存目录
        mCacheDir = new File(context.getCacheDir(), "http");
        //如果不存在则创建缓存目录
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        MAX_SIZE = maxSize;
        MAX_EXPIRE = maxExpireTime;
    }

    /**
     * 清理旧的缓存文件，根据大小和时间规则
     */
    static void clearCache() {
        // Each call copies the current limits into a new thread, so a later init does not change a
        // cleanup already running.
        new ClearCacheTask(MAX_SIZE, MAX_EXPIRE).start();
    }

    /**
     * 异步线程实现缓存清理
     */
    static class ClearCacheTask extends Thread {
        /**
         * Fraction of maxSize kept after cleanup. With the default limit, holdSize is 0.75 *
         * 10,485,760 = 7,864,320 bytes.
         */
        private static final float SIZE_HOLD = 0.75f;
        //最大容量
        private final int maxSize;
        //最大过期时间
        private final long maxExpire;

        public ClearCacheTask(int maxSize, long maxExpire) {
            this.maxSize = maxSize;
            this.maxExpire = maxExpire;
        }

        @Override
        public void run() {
            if (mCacheDir != null && mCacheDir.exists()) {

                //应用当前时间
                long now = System.currentTimeMillis();
                //所有文件总大小
                long totalSize = 0;
                //需要维持的最大缓存容量，一旦超过总大小，则要清理以降低到每次维持的容量大小以下
                long holdSize = (long) (maxSize * SIZE_HOLD);
                //文件列表
                List<File> files = new ArrayList<>();

                for (File cacheFile : mCacheDir.listFiles()) {
                    //忽略 . 和 .. 目录
                    if (".".equals(cacheFile.getName()) || "..".equals(cacheFile.getName())) {
                        continue;
                    }
                    //如果超过缓存失效时间，则删除
                    if (now - cacheFile.lastModified() >= maxExpire) {
                        if (cacheFile.delete()) {
                            continue;
                        }
                    }
                    //文件大小累加
                    totalSize += cacheFile.length();
                    //文件列表添加
                    files.add(cacheFile);
                }
                //如果没有超过最大大小，则表示不需要清理
                if (totalSize <= holdSize) {
                    return;
                }
                //计算超过的容量值，需要删除这些容量的文件
                long removeSize = totalSize - holdSize;
                long removedSize = 0;
                //根据文件上一次修改时间排序老版本->新版本
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File of1, File of2) {
                        // Compares instead of subtracting, so two long timestamps never overflow
                        // into a wrong int result.
                        if (of1.lastModified() == of2.lastModified()) return 0;
                        return of1.lastModified() < of2.lastModified() ? -1 : 1;
                    }
                });
                //遍历文件列表
                for (File file : files) {
                    long length = file.length();
                    // Only successful deletes add to removedSize. The loop stops once removedSize
                    // is strictly greater than removeSize, so slightly more than needed may go.
                    if (file.delete()) {
                        //已删除文件大小
                        removedSize += length;
                        //如果已删除文件大小大于需要删除的文件大小，则结束
                        if (removedSize > removeSize) {
                            break;
                        }
                    }
                }
            }
        }
    }
}
