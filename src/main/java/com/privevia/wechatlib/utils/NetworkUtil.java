package com.privevia.wechatlib.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls WeChat's web API off the main thread and hands the JSON answer to a handler.
 */
public class NetworkUtil {
    private static final String TAG = "WxNetworkUtil";
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * GETs url in the background; on success sends the handler a message whose what is msgTag and
     * whose data holds the body under "result". Failures are only logged.
     */
    public static void sendWxAPI(final Handler handler, final String url, final int msgTag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(new Request.Builder().url(url).get().build()).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        Log.e(TAG, "sendWxAPI failed: " + response.code());
                        response.close();
                        return;
                    }
                    Bundle data = new Bundle();
                    data.putString("result", body.string());
                    response.close();
                    Message msg = handler.obtainMessage(msgTag);
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Log.e(TAG, "sendWxAPI error: " + e.getMessage());
                }
            }
        }, "wx-api").start();
    }
}
