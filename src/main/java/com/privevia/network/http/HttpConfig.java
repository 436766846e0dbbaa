/*
 * Holds one process-wide set of client options, built through chained setters on the single
 * instance from getInstance. Http reads the context in init and the common header and parameters
 * in every request. The remaining package-visible fields hold timeouts, TLS settings and
 * interceptor lists set by the setters here. The certificates overloads delegate to
 * Utils.sslSocketFactory and keep the socket factory and trust manager it returns.
 */
package com.privevia.network.http;

import android.content.Context;

import com.privevia.network.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

public class HttpConfig {

    private static HttpConfig mHttpConfig;

    /**
     * Shared starting value for the connect, read and write timeouts until a setter replaces it.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    public Context mContext;
    public boolean isDebug;
    int connectTimeout = DEFAULT_TIMEOUT;
    int readTimeout = DEFAULT_TIMEOUT;
    int writeTimeout = DEFAULT_TIMEOUT;
    SSLSocketFactory sslSocketFactory;
    X509TrustManager trustManager;
    HostnameVerifier hostnameVerifier;
    /**
     * Shared by every request: Http.request() writes the cookie here each time, then merges this
     * header and commonParam into the request's own.
     */
    HttpHeader commonHeader = new HttpHeader();
    HttpParam commonParam = new HttpParam();
    List<Interceptor> interceptors = new ArrayList<>();
    List<Interceptor> networkInterceptors = new ArrayList<>();

    private HttpConfig() {
    }

    public static HttpConfig getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test inside the lock stops two threads from each creating one.
        if (mHttpConfig == null){
            synchronized (HttpConfig.class){
                if (mHttpConfig == null){
                    mHttpConfig = new HttpConfig();
                }
            }
        }
        return mHttpConfig;
    }

    public HttpConfig with(Context context) {
        mContext = context;
        return this;
    }

    public HttpConfig debug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public HttpConfig connectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public HttpConfig readTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public HttpConfig writeTimeout(int timeout) {
        this.writeTimeout = timeout;
        return this;
    }

    public HttpConfig addCommonHeader(String key, String value) {
        commonHeader.add(key, value);
        return this;
    }

    public HttpConfig addCommonHeader(Map<String, String> header) {
        commonHeader.merge(header);
        return this;
    }

    public HttpConfig addCommonParam(String key, String value) {
        commonParam.add(key, value);
        return this;
    }

    public HttpConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpConfig addNetworkInterceptor(Interceptor interceptor) {
        networkInterceptors.add(interceptor);
        return this;
    }

    public HttpConfig certificates(InputStream... certificates) {
        // Passes no key store or password, so only the given certificate streams reach
        // Utils.sslSocketFactory.
        return certificates(null, null, certificates);
    }

    public HttpConfig certificates(InputStream bksFile, String password, InputStream... certificates) {
        Utils.SSLParams sslParams = Utils.sslSocketFactory(null, bksFile, password, certificates);
        this.sslSocketFactory = sslParams.sSLSocketFactory;
        this.trustManager = sslParams.trustManager;
        return this;
    }

    public HttpConfig certificates(X509TrustManager trustManager) {
        // Resolves to the trust-manager overload below, with no key store, no password and no
        // certificate streams.
        return certificates(null, null, trustManager);
    }

    public HttpConfig certificates(InputStream bksFile, String password, X509TrustManager trustManager) {
        Utils.SSLParams sslParams = Utils.sslSocketFactory(trustManager, bksFile, password, null);
        this.sslSocketFactory = sslParams.sSLSocketFactory;
        this.trustManager = sslParams.trustManager;
        return this;
    }

    public HttpConfig hostnameVerifier() {
        return hostnameVerifier(new TrustHostnameVerifier());
    }

    public HttpConfig hostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }

    class TrustHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Delegates to the platform's default hostname verifier, adding no rule of its own.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
