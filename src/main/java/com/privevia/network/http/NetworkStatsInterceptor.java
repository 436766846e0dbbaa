/*
 * Measures each call's duration and outcome and passes them to stats, which fills TMPL with the
 * network type from NetworkUtils. A failure whose message contains "unexpected end of stream" is
 * retried up to RETRY_COUNT times by proceeding again with the same request. Other IOExceptions,
 * and RuntimeExceptions wrapped as IOException, end the loop and are rethrown. Any completed
 * response counts as "success", with "response <code>" as the error for non-2xx codes.
 */
package com.privevia.network.http;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.privevia.network.util.NetworkUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkStatsInterceptor implements Interceptor {

    /**
     * 重试次数
     */
    private static final int RETRY_COUNT = 1;
    /**
     * Used only to look up the network type when stats are built.
     */
    private Context mContext;

    public NetworkStatsInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Uptime is used for the duration and wall-clock time for the reported begin and end
        // times.
        long beginAt = SystemClock.uptimeMillis();
        String beginTime = String.valueOf(System.currentTimeMillis());
        HttpUrl httpUrl = request.url();
        // Query string and port are left out, so requests that differ only in those report the
        // same url.
        String url = new StringBuffer()
                .append(httpUrl.scheme()).append("://")
                .append(httpUrl.host())
                .append(httpUrl.encodedPath())
                .toString();

        //重试次数
        int retryCount = 0;
        while (true) {
            IOException e;
            try {
                // beginAt is not reset between attempts, so the reported time covers every retry.
                Response response = chain.proceed(request);
                long endAt = SystemClock.uptimeMillis();
                long tookMs = endAt - beginAt;
                String error = "";
                if (!response.isSuccessful())
                    error = "response " + response.code();
                stats(url, tookMs, "success", beginTime, String.valueOf(System.currentTimeMillis()), error, String.valueOf(retryCount));
                return response;
            } catch (IOException ioException) {
                String errorMsg = ioException.getMessage();

                //okhttp重试
                if (!TextUtils.isEmpty(errorMsg)) {

                    // With RETRY_COUNT 1, the first such failure raises retryCount to 1 and
                    // retries. A second one raises it to 2, goes past the limit and is reported
                    // with repeat "2".
                    if (errorMsg.contains("unexpected end of stream"))
                        if (++retryCount <= RETRY_COUNT) continue;

                }

                e = ioException;
            } catch (RuntimeException runtimeException) {
                // Only the message of the runtime exception is kept.
                e = new IOException("OKHTTP3 RuntimeException \"" + runtimeException.getMessage() + "\"is wrapped IOException throw");
            }

            //重试统计失败原因
            String errorMsg = e.getMessage();
            // Empty messages and messages containing "Canceled" produce no stats, but the
            // exception is still thrown.
            if (!TextUtils.isEmpty(errorMsg)) {
                if (!errorMsg.contains("Canceled")) {
                    long endAt = SystemClock.uptimeMillis();
                    long tookMs = endAt - beginAt;
                    stats(url, tookMs, "fail", beginTime, String.valueOf(System.currentTimeMillis()), e.getMessage(), String.valueOf(retryCount));
                }
            }
            throw e;
        }
    }

    private void stats(String url, long tookMs, String load, String beginTime, String endTime, String error, String repeat) {
        String logStr = String.format(TMPL,
                NetworkUtils.getNet(mContext), url, String.valueOf(tookMs), load,
                beginTime, endTime, error, repeat
        );
    }

    /**
     * Positional slots, in order: network type, url, elapsed ms, load state, begin time, end time,
     * error text and retry count.
     */
    public static final String TMPL =
            "{" +
            "\"net\":\"%1$s\"," +  //网络类型
            "\"sys\":\"android\"," +//操作系统
            "\"url\":\"%2$s\"," + //url
            "\"time\":\"%3$s\"," + // 网络耗时ms
            "\"load\":\"%4$s\"," + //加载状态 success/fail
            "\"beginTime\":\"%5$s\"," + //开始加载时间
            "\"endTime\":\"%6$s\"," + //结束加载时间
            "\"error\":\"%7$s\"," + //错误信息
            "\"repeat\":\"%8$s\"" + //重试次数
            "}";
}
