/*
 * Collects request parameters by key and turns them into an OkHttp request body in one of three
 * encodings. Each key maps to an Entry that is either a string value or a file part. The add
 * methods and merge fill the shared params map, and adding a file or calling asMulti, asJson or
 * asDefault sets the encoding mode. body() reads that mode only when it is called, so a mode call
 * made after the adds still takes effect. parameters() gives a string-only view of the same map.
 */
package com.privevia.network.http;

import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求参数
 */
public class HttpParam {

    /**
     * Encoding modes read by body(): 0 is a URL-encoded form, 1 is multipart and 2 is a raw JSON
     * body.
     */
    private static final int TYPE_DEFALUT = 0;
    private static final int TYPE_MULTI = TYPE_DEFALUT + 1;
    private static final int TYPE_JSON = TYPE_MULTI + 1;

    /**
     * Whichever of add(file), asJson, asMulti or asDefault ran last decides the encoding.
     */
    private int paramType = TYPE_DEFALUT;

    @SuppressWarnings("all")
    Map<String, Entry> params;

    {
        params = new HashMap<>();
    }

    HttpParam() {
    }

    public Map<String, Entry> getParams() {
        return params;
    }

    /**
     * An empty or null key is ignored and a null value is stored as "". A repeated key replaces
     * the earlier entry, file entries included.
     */
    HttpParam add(String key, String value) {
        if (TextUtils.isEmpty(key)) return this;
        if (value == null) value = "";
        this.params.put(key, new Entry(key, value));
        return this;
    }

    @SuppressWarnings("all")
    HttpParam add(Map<String, String> params) {
        // A null or empty map does nothing, and each pair goes through add(key, value), so empty
        // keys are dropped here too.
        if (params == null || params.size() <= 0) return this;
        for (String key : params.keySet()) {
            add(key, params.get(key));
        }
        return this;
    }

    /**
     * Only keys missing here are copied, so existing values win: {a:1} merged with {a:2, b:3}
     * gives {a:1, b:3}. The Entry objects are shared, not copied, and the other instance's mode is
     * not taken over.
     */
    HttpParam merge(HttpParam httpParam) {
        if (httpParam == null) return this;
        if (httpParam.params == null || httpParam.params.size() <= 0) return this;
        for (String key : httpParam.params.keySet()) {
            if (!this.params.containsKey(key))
                this.params.put(key, httpParam.params.get(key));
        }
        return this;
    }

    /**
     * The fileContentType argument is kept in Entry.value, which body() passes as the file-name
     * argument of the multipart part.
     */
    HttpParam add(String key, File file, String fileContentType) {
        if (TextUtils.isEmpty(key)) return this;
        paramType = TYPE_MULTI;
        this.params.put(key, new Entry(key, fileContentType, file));
        return this;
    }

    HttpParam asJson() {
        paramType = TYPE_JSON;
        return this;
    }

    HttpParam asMulti() {
        paramType = TYPE_MULTI;
        return this;
    }

    HttpParam asDefault() {
        paramType = TYPE_DEFALUT;
        return this;
    }

    /**
     * An empty map gives a zero-length body with no media type, whatever the mode.
     */
    RequestBody body() {
        if (params.isEmpty())
            return RequestBody.create(null, new byte[0]);

        if (paramType == TYPE_MULTI) {//有附件使用multipartbody
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (String key : params.keySet()) {
                Entry e = params.get(key);
                // File entries become parts whose media type comes from the file name, and string
                // entries become plain form fields.
                if (e.isMulti)
                    builder.addFormDataPart(e.key, e.value, RequestBody.create(e.getMediaType(), e.file));
                else
                    builder.addFormDataPart(e.key, e.value);
            }
            return builder.build();
        }
        if (paramType == TYPE_JSON) {//json传参
            // JSON mode sends only the value stored under KEY_JSON as the raw body, and every
            // other key is ignored.
            Entry e = params.get(KEY_JSON);
            return RequestBody.create(MEDIA_TYPE_JSON, e.value);
        }
        //默认使用表单传参
        FormBody.Builder builder = new FormBody.Builder();
        // File entries are skipped here, so files added before asDefault() are not sent.
        for (String key : params.keySet()) {
            Entry p = params.get(key);
            if (!p.isMulti)
                builder.add(p.key, p.value);
        }
        return builder.build();
    }

    /**
     * Builds a new map, so changes by the caller do not reach params, and leaves out file entries
     * and null entries.
     */
    Map<String, String> parameters() {
        Map<String, String> map = new HashMap<>();
        for (String key : params.keySet()) {
            Entry e = params.get(key);
            if (e == null) continue;
            if (!e.isMulti)
                map.put(key, e.value);
        }
        return map;
    }

    public static final String KEY_JSON = "json";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/" + KEY_JSON + ";charset=utf-8");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    public static class Entry {

        String key;
        String value;
        File file;
        boolean isMulti;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public File getFile() {
            return file;
        }

        public boolean isMulti() {
            return isMulti;
        }

        Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        Entry(String key, String fileContentType, File file) {
            this.key = key;
            this.value = fileContentType;
            this.file = file;
            this.isMulti = true;
        }

        /**
         * Removes '#' before the lookup, so "photo#1.png" is looked up as "photo1.png". A name the
         * platform map does not know gets application/octet-stream.
         */
        MediaType getMediaType() {
            String fileName = file.getName().replace("#", "");
            String mime = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            if (mime != null) return MediaType.parse(mime);
            return MEDIA_TYPE_STREAM;
        }
    }
}
