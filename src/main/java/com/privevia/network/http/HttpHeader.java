/*
 * Wraps a name-to-value map of request headers that Http fills and turns into OkHttp Headers. add
 * rejects an empty name and replaces an existing value.
 */
package com.privevia.network.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public class HttpHeader {

    Map<String, String> headers;

    public HttpHeader() {
        headers = new HashMap<>();
    }

    HttpHeader add(String key, String value) {
        if (TextUtils.isEmpty(key)){
            throw new IllegalArgumentException("key cannot be null");
        }
        headers.put(key, value);
        return this;
    }

    HttpHeader merge(HttpHeader header) {
        if (header == null) {
            return this;
        }
        return merge(header.headers);
    }

    HttpHeader merge(Map<String, String> header) {
        if (header == null || header.size() <= 0) {
            return this;
        }
        Set<String> keys = header.keySet();
        for (String key : keys) {
            // Keys already present are kept, so the receiver's values win and merging only fills
            // gaps.
            if (!headers.containsKey(key)) {
                headers.put(key, header.get(key));
            }
        }
        return this;
    }

    Headers convert() {
        return Headers.of(headers);
    }
}
