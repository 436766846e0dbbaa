// Stand-in for FFmpegKit's session-complete callback (library not available here).
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
