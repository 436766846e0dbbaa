package com.privevia.network.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.privevia.network.http.Http;
import com.privevia.network.http.HttpConfig;
import com.privevia.network.http.HttpParam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;

public class Utils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String SP_NAME_COOKIE = "sp_name_http_cookie";
    private static final String SP_KEY_COOKIE = "cookie";
    private static String sCookie;

    public static void i(String msg) {
        if (Http.isDebug) Log.i(Http.TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (Http.isDebug) Log.e(Http.TAG, String.valueOf(msg));
    }

    /**
     * 对url中查询串里的非ASCII字符和空格做百分号编码，已编码的部分不变
     */
    public static String encodeUrlQuery(String url) {
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) return url;
        int index = url.indexOf('?');
        StringBuilder sb = new StringBuilder(url.substring(0, index + 1));
        String query = url.substring(index + 1);
        for (int i = 0; i < query.length(); ) {
            int c = query.codePointAt(i);
            i += Character.charCount(c);
            if (c > 127 || c == ' ') {
                for (byte b : new String(Character.toChars(c)).getBytes(UTF8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    /**
     * 文本参数按 key=value& 拼接（与GET请求url中的参数顺序相同）
     */
    public static String splitParam(HttpParam param) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : textParams(param).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return sb.toString();
    }

    /**
     * 把参数编码后拼接到url上
     */
    public static String spliceUrl(String url, HttpParam param) {
        Map<String, String> params = textParams(param);
        if (params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') < 0 ? '?' : '&');
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue())).append('&');
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private static Map<String, String> textParams(HttpParam param) {
        Map<String, String> map = new LinkedHashMap<>();
        if (param == null) return map;
        for (Map.Entry<String, HttpParam.Entry> entry : param.getParams().entrySet()) {
            HttpParam.Entry e = entry.getValue();
            if (e != null && !e.isMulti()) map.put(entry.getKey(), e.getValue());
        }
        return map;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static Map<String, String> parseHeader(Headers headers) {
        Map<String, String> map = new LinkedHashMap<>();
        if (headers == null) return map;
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }

    /**
     * 保存服务端下发的session cookie（只保留 name=value 部分）
     */
    public static void saveSetCookie(String setCookie) {
        if (TextUtils.isEmpty(setCookie)) return;
        int end = setCookie.indexOf(';');
        sCookie = end < 0 ? setCookie : setCookie.substring(0, end);
        SharedPreferences sp = cookiePrefs();
        if (sp != null) sp.edit().putString(SP_KEY_COOKIE, sCookie).apply();
    }

    public static String getCookie() {
        if (sCookie == null) {
            SharedPreferences sp = cookiePrefs();
            sCookie = sp == null ? "" : sp.getString(SP_KEY_COOKIE, "");
        }
        return sCookie == null ? "" : sCookie;
    }

    private static SharedPreferences cookiePrefs() {
        Context context = HttpConfig.getInstance().mContext;
        return context == null ? null : context.getSharedPreferences(SP_NAME_COOKIE, Context.MODE_PRIVATE);
    }

    public static boolean write(File file, String data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data.getBytes(UTF8));
            fos.flush();
            return true;
        } catch (Exception e) {
            e(e.getMessage());
            return false;
        } finally {
            if (fos != null) try {
                fos.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static String read(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = fis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            return new String(bos.toByteArray(), UTF8);
        } catch (Exception e) {
            e(e.getMessage());
            return "";
        } finally {
            if (fis != null) try {
                fis.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * https证书：给定trustManager时使用它；否则信任给定的证书；都没有时信任所有证书。
     * bksFile/password 为客户端双向认证的证书
     */
    public static SSLParams sslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password, InputStream[] certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            X509TrustManager manager = trustManager;
            if (manager == null) {
                TrustManager[] trustManagers = prepareTrustManager(certificates);
                manager = trustManagers != null ? chooseTrustManager(trustManagers) : new UnSafeTrustManager();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{manager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = manager;
            return sslParams;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws Exception {
        if (bksFile == null || password == null) return null;
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(clientKeyStore, password.toCharArray());
        return kmf.getKeyManagers();
    }

    private static TrustManager[] prepareTrustManager(InputStream[] certificates) throws Exception {
        if (certificates == null || certificates.length <= 0) return null;
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        int index = 0;
        for (InputStream certStream : certificates) {
            Certificate certificate = certificateFactory.generateCertificate(certStream);
            keyStore.setCertificateEntry(Integer.toString(index++), certificate);
            try {
                certStream.close();
            } catch (Exception ignored) {
            }
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        return tmf.getTrustManagers();
    }

    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) return (X509TrustManager) trustManager;
        }
        return new UnSafeTrustManager();
    }

    private static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
