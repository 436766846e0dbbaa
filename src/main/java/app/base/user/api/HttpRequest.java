package app.base.user.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次 POST 请求：响应体在后台线程交给 SuccessListener 解析，结果或错误回到主线程交给 ErrorListener。
 * 解析方可把服务端的错误码和信息写到 code/message 并返回 null，此时走 onError。
 */
public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int code = -1;
    public String message;

    public interface SuccessListener<T> {
        T onSuccess(String body) throws Exception;
    }

    public interface ErrorListener<T> {
        void onResult(T data);

        void onError(int code, String message);
    }

    public <T> void request(String url, final SuccessListener<T> successListener, final ErrorListener<T> errorListener) {
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(-100, e.getMessage(), errorListener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(response.code(), "http request error and error code is " + response.code(), errorListener);
                        return;
                    }
                    final T data = successListener.onSuccess(response.body().string());
                    if (data == null) {
                        deliverError(code, message, errorListener);
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            errorListener.onResult(data);
                        }
                    });
                } catch (Exception e) {
                    deliverError(-101, e.getMessage(), errorListener);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final int errorCode, final String errorMessage, final ErrorListener<?> errorListener) {
        code = errorCode;
        message = errorMessage;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                errorListener.onError(errorCode, errorMessage);
            }
        });
    }
}
