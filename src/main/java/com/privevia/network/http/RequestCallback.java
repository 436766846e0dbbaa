package com.privevia.network.http;

import java.util.Map;

/**
 * T is the type that the response body is parsed into before onSuccess is called.
 */
public interface RequestCallback<T> {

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
     * 请求成功(该回调方法已经进行过解析处理了)
     *
     * @param res    解析后的数据
     * @param header 响应头
     */
    void onSuccess(T res, Map<String, String> header);
}
