/*
 * Receives a parsed ApiResult whole, then either its data or a failure code and message.
 */
package com.privevia.network.api.smart;

public interface ApiCallback<T> {
    void onResult(ApiResult<T> apiResult);
    void onSuccess(T data);
    void onFail(int code, String msg);
}
