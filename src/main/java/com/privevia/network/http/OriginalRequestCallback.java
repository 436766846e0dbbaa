package com.privevia.network.http;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 原生Http请求回调类
 */
public interface OriginalRequestCallback {
    /**
     * 请求开始（主线程运行）
     *
     * @param call
     */
    void onStart(Http call);

    /**
     * 请求失败（主线程运行）
     *
     * @param e
     */
    void onFailure(HttpException e);

    /**
     * 请求成功（主线程运行）
     * 响应body没有被处理，需要手动关闭
     * @param header
     * @param body
     */
    void onResponse(Map<String, String> header, ResponseBody body);
}
