/*
 * Builds one HTTP request through chained calls, sends it through the shared OkHttp client, and
 * turns the reply into text or a fastjson object. A request collects headers and parameters and
 * may add a "sign" header. request() then merges in the common header and parameters of
 * HttpConfig, including the saved cookie, before building the OkHttp request. enqueue runs
 * asynchronously and posts the result or error to the main thread, while execute blocks and
 * returns the parsed value or null. GET replies are also written to a Cache keyed on the URL with
 * its query; enqueue returns that cached copy at once, and execute falls back to it on failure.
 */
package com.privevia.network.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.security.des.ThreeDesUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.network.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Http {

    public static String TAG = "http";
    public static boolean isDebug = true;

    /**
     * These codes are compared only by equality in request(); any other value reaches the default
     * branch and throws.
     */
    private static final int METHOD_GET = 1;
    private static final int METHOD_POST = 2;
    private static final int METHOD_PUT = 3;
    private static final int METHOD_DELETE = 4;
    private static final int METHOD_HEAD = 8;
    private static final int METHOD_PATCH = 16;

    /**
     * OkHttp calls back on its own threads, so every callback to the caller is posted through this
     * main-looper handler.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private int mMethod;

    private HttpHeader mHeader;
    private HttpParam mParam;

    private Object mTag;

    private Cache mCache;

    private Class<?> mTargetClazz;
    private TypeReference<?> mTargetTypeReference;

    public Http(String url, int method) {
        mUrl = url;
        mMethod = method;
        mParam = new HttpParam();
        mHeader = new HttpHeader();
    }

    public static void init(HttpConfig config) {
        HttpClient.init(config);
        // The fixed arguments give a 10,485,760-byte limit and a 259,200,000 ms age. Cache.init
        // must run before clearCache, because the cleanup thread does nothing without the folder
        // it sets.
        Cache.init(config.mContext, 10 * 1024 * 1024, 3 * 24 * 60 * 60 * 1000);
        Cache.clearCache();
    }

    public static Http get(String url) {
        // Only GET and POST encode the query of the given URL; the other factories and url() keep
        // the string unchanged.
        return new Http(Utils.encodeUrlQuery(url), METHOD_GET);
    }

    public static Http post(String url) {
        return new Http(Utils.encodeUrlQuery(url), METHOD_POST);
    }

    public static Http put(String url) {
        return new Http(url, METHOD_PUT);
    }

    public static Http delete(String url) {
        return new Http(url, METHOD_DELETE);
    }

    public static Http head(String url) {
        return new Http(url, METHOD_HEAD);
    }

    public static Http patch(String url) {
        return new Http(url, METHOD_PATCH);
    }

    public Http param(String key, String value) {
        mParam.add(key, value);
        return this;
    }

    public Http paramJson(String value) {
        // 将参数封装成json格式
        mParam.add("json", value).asJson();
        return this;
    }

    public Http param(HttpParam httpParam) {
        mParam.merge(httpParam);
        return this;
    }

    public Http param(Map<String, String> param) {
        mParam.add(param);
        return this;
    }

    public Http param(String key, File file, String name) {
        mParam.add(key, file, name);
        return this;
    }

    public Map<String, String> getParams() {
        return mParam.parameters();
    }

    /**
     * Adds a "sign" header built from the parameters present at call time, so call it after the
     * last param and before enqueue or execute. Common parameters merged later in request() are
     * not covered. A second call replaces the earlier sign, since the header map uses put.
     */
    public void addSign() {
        //GET请求按URL参数拼接签名
        if (mMethod == METHOD_GET) {
            String string = Utils.splitParam(mParam);
            Utils.i("sign:" + string);
            String sign = ThreeDesUtil.encryptText(string);
            this.header("sign", sign);
            Utils.i("sign:" + sign);
            return;
        }
        //其他请求按参数名排序后拼接签名
        Map<String, String> map = getParams();

        // The TreeMap orders keys, so {b=2, a=1} becomes the string "a=1&b=2&", always ending with
        // "&".
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.putAll(map);

        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Utils.i("key:" + key + ",value:" + value);
            builder.append(key);
            builder.append("=");
            builder.append(value);
            builder.append("&");
        }
        Utils.i("sign:" + builder.toString());
        String sign = ThreeDesUtil.encryptText(builder.toString());
        Utils.i("sign:" + sign);
        this.header("sign", sign);
    }

    /**
     * Same scheme as addSign, but the text goes to encryptText4BluCloud instead of encryptText.
     */
    public void addSignOfBlucloud() {
        //GET请求按URL参数拼接签名
        if (mMethod == METHOD_GET) {
            String string = Utils.splitParam(mParam);
            Utils.i("sign:" + string);
            String sign = ThreeDesUtil.encryptText4BluCloud(string);
            this.header("sign", sign);
            Utils.i("sign:" + sign);
            return;
        }
        //其他请求按参数名排序后拼接签名
        Map<String, String> map = getParams();
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.putAll(map);

        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Utils.i("key:" + key + ",value:" + value);
            builder.append(key);
            builder.append("=");
            builder.append(value);
            builder.append("&");
        }
        Utils.i("sign:" + builder.toString());
        String sign = ThreeDesUtil.encryptText4BluCloud(builder.toString());
        Utils.i("sign:" + sign);
        this.header("sign", sign);
    }


    public Http asJson() {
        mParam.asJson();
        return this;
    }

    public Http asDefault() {
        mParam.asDefault();
        return this;
    }

    public Http asMulti() {
        mParam.asMulti();
        return this;
    }

    public Http header(String key, String value) {
        mHeader.add(key, value);
        return this;
    }

    public Http header(HttpHeader httpHeader) {
        mHeader.merge(httpHeader);
        return this;
    }

    public Http tag(Object tag) {
        mTag = tag;
        return this;
    }

    public Http url(String url) {
        mUrl = url;
        return this;
    }

    public void enqueueOriginal(final OriginalRequestCallback callback) {
        if (callback == null) {
            Utils.e("OriginalRequestCallback is null");
            return;
        }
        callback.onStart(this);
        HttpClient.getInstance().newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Utils.e("http onFialure Exception:" + e.getMessage());
                // A canceled call ends here without reaching the callback.
                if (call.isCanceled()) {
                    Utils.e("call is canceled");
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(new HttpException(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (call.isCanceled()) {
                    Utils.e("call is canceled");
                    return;
                }
                if (!response.isSuccessful()) {
                    // Closed here because no body is handed on. On success the open body goes to
                    // the callback, which must read and close it.
                    response.close();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new HttpException("http request error and error code is " + response.code()));
                        }
                    });
                    return;
                }
                final ResponseBody body = response.body();
                final Map<String, String> headers = Utils.parseHeader(response.headers());
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(headers, body);
                    }
                });
            }
        });
    }

    public <T> T enqueue(RequestCallback<T> callback) {
        return realEnqueue(callback);
    }

    /**
     * The target type is stored on this instance for parseObject. If a Class was also set by an
     * earlier call, the Class takes precedence.
     */
    public <T> T enqueue(TypeReference<T> type, RequestCallback<T> callback) {
        mTargetTypeReference = type;
        return realEnqueue(callback);
    }

    public <T> T enqueue(Class<T> tClass, RequestCallback<T> callback) {
        mTargetClazz = tClass;
        return realEnqueue(callback);
    }

    public <T> T execute(TypeReference<T> type) {
        mTargetTypeReference = type;
        return realExecute();
    }

    public <T> T execute(Class<T> tClass) {
        mTargetClazz = tClass;
        return realExecute();
    }

    public <T> T execute() {
        return realExecute();
    }

    private <T> T realEnqueue(final RequestCallback<T> callback) {
        if (callback == null) {
            Utils.e("RequestCallback is null");
            return null;
        }
        //GET请求使用缓存
        if (METHOD_GET == mMethod) {
            // The cache key is the URL joined with the current parameters, computed before
            // request() merges the common parameters.
            mCache = new Cache(Utils.spliceUrl(mUrl, mParam));
        }
        //开始回调
        callback.onStart(this);
        //开始请求
        HttpClient.getInstance().newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Utils.e("http onFialure Exception:" + e.getMessage());
                if (call.isCanceled()) {
                    Utils.e("call is canceled");
                    return;
                }
                //失败回调
                postError(callback, new HttpException(e));
                // Besides the posted failure callback, a centered toast is shown for every network
                // failure that was not a cancel.
                ToastUtil.showCenter("网络未连接，请检查您的网络是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (call.isCanceled()) {
                    Utils.e("call is canceled");
                    return;
                }

                if (!response.isSuccessful()) {
                    response.close();
                    //失败回调
                    postError(callback, new HttpException("http request error and error code is " + response.code()));
                    return;
                }
                //请求返回成功获取session保存
                Utils.saveSetCookie(response.headers().get("Set-Cookie"));
                //获取服务端返回结果
                String json = response.body().string();
                //解析请求头
                Map<String, String> headers = Utils.parseHeader(response.headers());
                Utils.i("http content: " + json);

                if (METHOD_GET == mMethod) {
                    // Only the raw reply text is cached, so any target type can parse it again
                    // later.
                    if (mCache != null) mCache.write(json);
                }

                try {
                    // A parse failure goes to onFailure even though the reply succeeded and may
                    // already be cached.
                    T object = parseObject(json);
                    //成功完成，将得到的数据给回调者
                    postSuccess(callback, object, headers);
                } catch (Exception e) {
                    Utils.e("parse json string fail: " + json);
                    Utils.e("parse json string fail: " + e.getMessage());
                    //失败回调
                    postError(callback, new HttpException("json parse json fail", e));
                }
            }
        });
        // Runs right after queuing, on the caller's thread. For a GET it returns the last cached
        // text parsed with the current target type, or null if parsing throws. Other methods
        // always return null, and the network result still arrives later through the callback.
        if (mCache != null) {
            String result = mCache.read();
            Utils.i("read cache " + result);
            try {
                return parseObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 成功后将数据给到主线程的回调者
     *
     * @param callback 回调接口
     * @param object   成功要回调的数据
     * @param headers  响应头
     * @param <T>      返回的数据类型
     */
    private <T> void postSuccess(final RequestCallback<T> callback, final T object, final Map<String, String> headers) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(object, headers);
            }
        });
    }

    /**
     * 失败后将数据给到主线程的回调者
     *
     * @param callback  回调接口
     * @param exception 要回调的异常
     * @param <T>       返回的数据类型
     */
    private <T> void postError(final RequestCallback<T> callback, final HttpException exception) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Blocks the calling thread until the response arrives or fails.
     */
    private <T> T realExecute() {
        if (METHOD_GET == mMethod) {
            mCache = new Cache(Utils.spliceUrl(mUrl, mParam));
        }
        Call call = HttpClient.getInstance().newCall(request());
        try {
            Response response = call.execute();
            // On a non-success status, only a GET has a Cache, so only GET falls back to the
            // cached copy. A parse failure there is caught by the general handler below and yields
            // null.
            if (!response.isSuccessful()) {
                String result = null;
                Utils.e("response code is " + response.code());
                response.close();
                if (mCache != null) {
                    result = mCache.read();
                    Utils.i("read cache " + result);
                    return parseObject(result);
                }
                return null;
            }
            //请求返回成功获取session保存
            Utils.saveSetCookie(response.headers().get("Set-Cookie"));
            String json = response.body().string();
            if (METHOD_GET == mMethod) {
                if (mCache != null) mCache.write(json);
            }
            return parseObject(json);
        } catch (IOException e) {
            // Connection failures fall back to the cache only for GET; otherwise null is returned
            // after logging.
            if (METHOD_GET == mMethod) {
                if (mCache != null) {
                    String result = mCache.read();
                    Utils.i("read cache " + result);
                    try {
                        return parseObject(result);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Utils.e("http execute error:" + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            Utils.e("http execute error:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * mTargetClazz is tried before mTargetTypeReference. With neither set, the raw text is
     * returned as T unchecked, so T must then be String, or a ClassCastException appears where the
     * caller uses the value.
     */
    private <T> T parseObject(String json) throws Exception {
        if (mTargetClazz != null) {
            return JSON.parseObject(json, (Class<T>) mTargetClazz);
        }
        if (mTargetTypeReference != null) {
            return JSON.parseObject(json, (TypeReference<T>) mTargetTypeReference);
        }
        return (T) json;
    }

    private Request request() {
        //构建请求头
        HttpConfig httpConfig = HttpConfig.getInstance();
        // 让每次请求都使用带session的cookie
        String cookieValue = Utils.getCookie();
        // Written into the shared HttpConfig on every call, replacing the previous cookie value
        // for all later requests.
        httpConfig.addCommonHeader("cookie", cookieValue);
        // merge only adds absent keys, so headers set on this request win over common ones with
        // the same name.
        mHeader.merge(httpConfig.commonHeader);

        //构建请求参数
        mParam.merge(httpConfig.commonParam);

        Request.Builder requestBuilder = new Request.Builder().tag(mTag).headers(mHeader.convert());
        //设置请求方法和url
        switch (mMethod) {
            case METHOD_GET:
                // GET carries parameters in the query string. DELETE, PATCH, POST and PUT send
                // mParam.body() as the body, and HEAD sends neither.
                requestBuilder.url(Utils.spliceUrl(mUrl, mParam)).get();
                break;
            case METHOD_DELETE:
                requestBuilder.url(mUrl).delete(mParam.body());
                break;
            case METHOD_HEAD:
                requestBuilder.url(mUrl).head();
                break;
            case METHOD_PATCH:
                requestBuilder.url(mUrl).patch(mParam.body());
                break;
            case METHOD_POST:
                requestBuilder.url(mUrl).post(mParam.body());
                break;
            case METHOD_PUT:
                requestBuilder.url(mUrl).put(mParam.body());
                break;
            default:
                throw new IllegalStateException("unknown request method");
        }
        return requestBuilder.build();
    }
}
