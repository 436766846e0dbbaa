package com.privevia.network.download;

/**
 * des: 网络响应监听
 */

public interface ProgressResponseListener {
    // 回调是在子线程中操作的
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
