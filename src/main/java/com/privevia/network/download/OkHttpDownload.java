package com.privevia.network.download;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载
 */
public class OkHttpDownload {
    private static OkHttpDownload instance;

    private static final Object lockObj = new Object();

    private final OkHttpClient mClient;
    // onProgress回调监听
    private HashMap<String, DownLoadListener> mListeners = new HashMap<>();

    /**
     * 获取该类的实例化对象
     */
    public static OkHttpDownload getInst() {
        // Double-checked lazy singleton, the same pattern as HttpDownload.
        if (instance == null) {
            synchronized (lockObj) {
                if (instance == null) {
                    instance = new OkHttpDownload();
                }
            }
        }
        return instance;
    }

    private OkHttpDownload() {
        // One client for every download, with 180 second connect and read timeouts.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        final String url = request.url().toString();
                        LogUtil.d("url:" + url);
                        // Listeners are keyed by the full URL string, so two downloads of the same
                        // URL share one entry and the later put replaces the earlier.
                        final DownLoadListener listener = mListeners.get(url);

                        // The response body is wrapped so progress is reported as the body is read
                        // in onResponse.
                        Response response = chain.proceed(request);
                        return response
                                .newBuilder()
                                .body(
                                        new ProgressResponseBody(
                                                response.body(),
                                                new ProgressResponseListener() {

                                                    @Override
                                                    public void onResponseProgress(final long bytesRead, final long contentLength, final boolean done) {
                                                        LogUtil.d("onResponseProgress bytesRead:" + bytesRead + " contentLength:" + contentLength + " done:" + done);
                                                        if (listener != null) {
                                                            // Progress is reported on a worker thread and passed
                                                            // on to the UI thread here.
                                                            ThreadUtil.runOnUiThread(new Runnable() {

                                                                @Override
                                                                public void run() {
                                                                    listener.onProgress(bytesRead, contentLength, done);
                                                                    // The entry is removed on the UI thread only after
                                                                    // the final progress call; failed downloads leave
                                                                    // their entry in the map.
                                                                    if (done)
                                                                        mListeners.remove(url);
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                        )
                                ).build();
                    }
                })
                .build();
    }

    public void downloadFile(String url, final File file, final DownLoadListener listener) {
        // Must be stored before the call is enqueued, because the interceptor looks up the
        // listener by URL when the request runs.
        mListeners.put(url, listener);
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                LogUtil.d("onFailure " + e.getMessage());

                // I/O failures before a response reach the listener on the UI thread.
                if (listener != null)
                    ThreadUtil.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            listener.onFail(e);
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Reading the wrapped body here is what triggers the progress callbacks; the
                    // HTTP status code is not checked.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    // Success is reported only after all bytes are written and flushed; the close
                    // in finally happens after this.
                    fos.flush();
                    if (listener != null) {
                        ThreadUtil.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                listener.onSucess(file);
                            }
                        });
                        LogUtil.d("文件下载成功");
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        ThreadUtil.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                listener.onFail(e);
                            }
                        });
                        LogUtil.d("文件下载失败");
                    }
                } finally {
                    // Close errors are ignored, so a failed close never reaches the listener.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


}
