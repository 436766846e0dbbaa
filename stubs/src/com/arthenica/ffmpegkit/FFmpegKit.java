// Stand-in for FFmpegKit (library not available here): the native FFmpeg binaries are not present,
// so every command ends on a background thread with a failed session (return code 1) through its callback.
package com.arthenica.ffmpegkit;

public class FFmpegKit {

    public static FFmpegSession executeAsync(String command, final FFmpegSessionCompleteCallback callback) {
        final FFmpegSession session = new FFmpegSession(command, new ReturnCode(1),
                "FFmpeg is not available in this build", "FFmpeg native library not available");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.apply(session);
                }
            }
        }, "ffmpegkit").start();
        return session;
    }
}
