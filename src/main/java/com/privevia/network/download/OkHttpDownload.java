/*
 * Downloads a URL into a file with one OkHttp client owned by a lazily created instance. Each
 * downloadFile call tags its request with a unique key and registers the listener under it. The
 * client's interceptor looks the listener up by that tag and wraps the response body in
 * ProgressResponseBody to report progress. The Callback then copies the body to the file and
 * reports success or failure, and the key is removed from the shared map on every path. Listener
 * calls are handed to ThreadUtil.runOnUiThread.
 */
package com.privevia.network.download;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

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

    /**
     * One client serves every download, so all downloads share its 180-second connect and read
     * timeouts and the progress interceptor.
     */
    private final OkHttpClient mClient;
    // onProgress回调监听
    private HashMap<String, DownLoadListener> mListeners = new HashMap<>();
    /**
     * Counter that makes each request tag unique: the first download of url u gets the key u#1,
     * the next gets u#2.
     */
    private final AtomicLong mNextKey = new AtomicLong();

    /**
     * 获取该类的实例化对象
     */
    public static OkHttpDownload getInst() {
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
        mClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        final String url = request.url().toString();
                        LogUtil.d("url:" + url);
                        // Listeners are keyed by a per-download tag, so two downloads of the same
                        // URL keep separate entries.
                        final Object key = request.tag();
                        final DownLoadListener listener;
                        synchronized (mListeners) {
                            // Looked up once, before the request proceeds. The captured listener
                            // keeps receiving progress even after its map entry is removed.
                            listener = mListeners.get(key);
                        }

                        // Only the body is replaced; the status code and headers pass through from
                        // the network response.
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
                                                        // With no listener registered, progress is only
                                                        // logged.
                                                        if (listener != null) {
                                                            ThreadUtil.runOnUiThread(new Runnable() {

                                                                @Override
                                                                public void run() {
                                                                    listener.onProgress(bytesRead, contentLength, done);
                                                                    // The entry is removed on the UI thread only after
                                                                    // the final progress call; failed downloads have
                                                                    // their entry removed in the call callbacks.
                                                                    if (done)
                                                                        removeListener(key);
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
        // listener by the request tag when the request runs.
        final String key = url + "#" + mNextKey.incrementAndGet();
        // request.tag() returns this String, the same object used as the map key below.
        Request request = new Request.Builder()
                .url(url)
                .tag(key)
                .build();
        synchronized (mListeners) {
            mListeners.put(key, listener);
        }

        Call call = mClient.newCall(request);
        // The callbacks run on OkHttp's dispatcher threads, not the caller's, and downloadFile
        // returns as soon as the call is queued.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                LogUtil.d("onFailure " + e.getMessage());
                // The entry is removed before the failure is posted, so the map no longer holds it
                // when the listener is told.
                removeListener(key);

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
                    if (!response.isSuccessful()) {
                        // A non-2xx status such as 404 becomes IOException("HTTP 404") and takes
                        // the failure path below, before this code creates the file.
                        throw new IOException("HTTP " + response.code());
                    }
                    fos = new FileOutputStream(file);
                    // Reading the wrapped body here is what triggers the progress callbacks; an
                    // unsuccessful HTTP status is reported as a failure above.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    // Flushed before success is posted; the stream itself is closed afterwards in
                    // finally.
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
                    // Any exception here, including a status error or a write failure, posts
                    // onFail instead of onSucess. When a listener exists, exactly one of the two
                    // is posted per response.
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
                    // Runs for both outcomes; removing a key that is already gone leaves the map
                    // unchanged.
                    removeListener(key);
                    if (is != null) {
                        // Close errors are ignored, so they cannot replace the outcome already
                        // posted.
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

    /**
     * Called from both request callbacks and from the final progress call. A second removal of the
     * same key does nothing.
     */
    private void removeListener(Object key) {
        synchronized (mListeners) {
            mListeners.remove(key);
        }
    }


}
