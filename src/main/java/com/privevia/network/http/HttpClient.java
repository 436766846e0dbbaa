package com.privevia.network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 按HttpConfig构建的全局OkHttpClient
 */
public class HttpClient {

    private static OkHttpClient mClient;

    public static void init(HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : config.networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        if (config.isDebug) {
            builder.addInterceptor(new LoggingInterceptor());
        }
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        if (config.hostnameVerifier != null) {
            builder.hostnameVerifier(config.hostnameVerifier);
        }
        mClient = builder.build();
    }

    public static OkHttpClient getInstance() {
        if (mClient == null) {
            synchronized (HttpClient.class) {
                if (mClient == null) {
                    init(HttpConfig.getInstance());
                }
            }
        }
        return mClient;
    }
}
