/*
 * Sends an Http request and returns the response in one of four shapes: the standard ApiResult
 * envelope, a fastjson JSONObject, a plain String, or raw data through OriginalRequestCallback.
 * Asynchronous methods adapt Http's RequestCallback to the smaller callback interfaces of this
 * package. Synchronous ones return Http.execute's result directly. The caller builds and
 * configures the Http instance, and these methods only start it.
 */
package com.privevia.network.api.smart;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.base.BaseApi;
import com.privevia.network.http.Http;
import com.privevia.network.http.HttpException;
import com.privevia.network.http.OriginalRequestCallback;
import com.privevia.network.http.RequestCallback;

import java.util.Map;

/**
 * 项目的可用Api
 */
public class BaseSmartApi extends BaseApi {

    /**
     * 异步，标准返回格式
     *
     * @param http
     * @param typeReference 类型标记
     * @param callback
     * @param <T>
     * @return
     */
    public <T> ApiResult<T> request(Http http,TypeReference<ApiResult<T>> typeReference, final ApiCallback<T> callback) {
        // Each parsed response goes first to onResult, then to exactly one of onSuccess or onFail,
        // chosen by apiResult.isSuccess(). The return value is whatever Http.enqueue returns.
        return http.enqueue(typeReference, new RequestCallback<ApiResult<T>>() {
            @Override
            public void onStart(Http http) {

            }

            @Override
            public void onSuccess(ApiResult<T> apiResult, Map<String, String> headers) {
                callback.onResult(apiResult);

                if (apiResult.isSuccess()) {
                    callback.onSuccess(apiResult.data);
                } else {
                    callback.onFail(apiResult.code, apiResult.msg);
                }

            }

            @Override
            public void onFailure(HttpException error) {
                // Errors reported by Http arrive with the fixed code -100 and the exception
                // message, and onResult is not called for them.
                callback.onFail(-100, error.getMessage());
            }
        });
    }

    /**
     * 同步，标准返回格式
     *
     * @param http
     * @param typeReference
     * @return
     */
    public <T> ApiResult<T> execute(Http http,TypeReference<ApiResult<T>> typeReference) {
        return http.execute(typeReference);
    }

    // 返回json
    public JSONObject request(Http http, TypeReference<JSONObject> typeReference, final JsonCallback callback) {
        // JSON variant. Failures carry only a message, and no success/failure split is made, so
        // the caller inspects the JSONObject itself.
        return http.enqueue(typeReference, new RequestCallback<JSONObject>() {
            @Override
            public void onStart(Http http) {

            }

            @Override
            public void onSuccess(JSONObject result, Map<String, String> headers) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(HttpException error) {
                callback.onFail(error.getMessage());
            }
        });
    }

    public JSONObject executeJson(Http http, TypeReference<JSONObject> typeReference) {
        return http.execute(typeReference);
    }

    // 返回String
    public String requestString(Http http, final StringCallback callback) {
        // Same as the JSON variant, but the body is delivered as a String and no type reference is
        // needed.
        return http.enqueue(new RequestCallback<String>() {
            @Override
            public void onStart(Http http) {

            }

            @Override
            public void onSuccess(String result, Map<String, String> headers) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(HttpException error) {
                callback.onFail(error.getMessage());
            }
        });
    }

    public String executeString(Http http, TypeReference<JSONObject> typeReference) {
        return http.execute();
    }


    /**
     * 异步，原始数据返回
     *
     * @param http
     * @param callback
     */
    public void requestOriginal(Http http, final OriginalRequestCallback callback) {
        // Passes the callback straight to Http.enqueueOriginal; no adaptation happens here.
        http.enqueueOriginal(callback);
    }

}
