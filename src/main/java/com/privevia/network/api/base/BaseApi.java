/*
 * Configures the shared Http client. It stores the application context and the debug flag in
 * static fields that subclasses read, applies one timeout in seconds to connect, read and write,
 * then calls Http.init.
 */
package com.privevia.network.api.base;

import android.content.Context;

import com.privevia.network.http.Http;
import com.privevia.network.http.HttpConfig;
import com.privevia.network.http.NetworkStatsInterceptor;

public class BaseApi {
    protected static Context mContext;
    protected static boolean isDebug = false;

    public static void initHttp(Context context, boolean debug, int timeSecond) {
        mContext = context.getApplicationContext();
        isDebug = debug;

        HttpConfig config = HttpConfig.getInstance()
                .with(mContext)
                .debug(isDebug)
                .connectTimeout(timeSecond)
                .readTimeout(timeSecond)
                .writeTimeout(timeSecond);

        if (isDebug) {
            config
                    .certificates()
                    .hostnameVerifier()
            ;
        } else {
            // Only non-debug builds get the NetworkStatsInterceptor, built on the application
            // context.
            config
                    .addInterceptor(new NetworkStatsInterceptor(mContext));
        }

        Http.init(config);


    }

}
