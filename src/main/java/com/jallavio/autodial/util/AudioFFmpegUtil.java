/*
 * Cleans up a WAV recording with an FFmpegKit filter chain and puts the result in place of the
 * original file. processAndReplaceAsync writes the filtered audio to a sibling temp file; on
 * FFmpeg success, replaceFileSafe deletes the source and renames the temp file into its place.
 * Every outcome reaches the listener through postSuccess or postError, which hop onto the main
 * looper, so listener code can touch the UI.
 */
package com.jallavio.autodial.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

public class AudioFFmpegUtil {
    private static final String TAG = "AudioFFmpeg";

    // 定义回调接口，供外部在异步完成后执行后续逻辑
    public interface OnProcessListener {
        void onSuccess(String wavPath);

        void onError(String errorMsg);
    }

    /**
     * 异步版本处理音频并覆盖原文件
     */
    public static void processAndReplaceAsync(String sourceWavPath, OnProcessListener listener) {
        File sourceFile = new File(sourceWavPath);
        if (!sourceFile.exists()) {
            postError(listener, "源文件不存在");
            return;
        }

        // Example: /a/rec.wav becomes /a/rec_temp.wav; String.replace changes every ".wav" in the
        // path, not only the extension.
        String tempWavPath = sourceWavPath.replace(".wav", "_temp.wav");
        File tempFile = new File(tempWavPath);

        // 音频滤镜参数
        String filter = "highpass=f=300," +
                "lowpass=f=3000," +
                "afftdn=nr=12:nf=-25," +
                "volume=7," +
                "alimiter=limit=-0.5dB";
        // Paths are quoted so that a path with spaces stays a single argument.
        String command = String.format("-y -i \"%s\" -af \"%s\" -f wav \"%s\"",
                sourceWavPath, filter, tempWavPath);

        // The filter keeps roughly the 300–3000 Hz band, applies FFT denoising, multiplies volume
        // by 7, then limits peaks to -0.5 dB so the gain does not clip; -y lets FFmpeg overwrite a
        // temp file left from an earlier run.
        Log.d(TAG, "执行命令: " + command);

        // 使用异步执行
        FFmpegKit.executeAsync(command, session -> {
            // 这里的代码运行在子线程中
            ReturnCode returnCode = session.getReturnCode();

            // Any code other than success leaves the source file untouched and only removes the
            // temp output.
            if (ReturnCode.isSuccess(returnCode)) {
                // 1. 处理成功，替换文件
                boolean isOverwriteSuccess = replaceFileSafe(sourceFile, tempFile);
                if (isOverwriteSuccess) {
                    postSuccess(listener, sourceWavPath);
                } else {
                    postError(listener, "处理成功，但覆盖原文件失败");
                }
            } else {
                // 2. 处理失败，删除临时文件
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                String logs = session.getOutput();
                Log.e(TAG, "处理失败! 返回码: " + returnCode + " \n日志: " + logs);
                // The listener gets the return code and the failure stack trace; the full FFmpeg
                // output goes only to logcat.
                postError(listener, "失败(返回码" + returnCode + "): " + session.getFailStackTrace());
            }
        });
    }

    private static boolean replaceFileSafe(File sourceFile, File tempFile) {
        // A missing source is not an error, so the temp file is still renamed into place; a source
        // that exists but cannot be deleted returns false and leaves the temp file on disk.
        if (sourceFile.exists() && !sourceFile.delete()) {
            return false;
        }
        return tempFile.renameTo(sourceFile);
    }

    // --- 回调转发到主线程 ---
    private static void postSuccess(OnProcessListener listener, String path) {
        if (listener != null) {
            // A new main-looper Handler is made per call; with a null listener the result is
            // dropped.
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(path));
        }
    }

    private static void postError(OnProcessListener listener, String msg) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(msg));
        }
    }
}
