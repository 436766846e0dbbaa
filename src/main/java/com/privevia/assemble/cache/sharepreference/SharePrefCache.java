package com.privevia.assemble.cache.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;

/**
 * Objects kept as JSON strings in a SharedPreferences file, read back with their full type.
 */
public class SharePrefCache {
    private static final String SP_NAME = "share_pref_cache";
    private static SharePrefCache sInst;

    public static synchronized SharePrefCache getInst() {
        if (sInst == null) {
            sInst = new SharePrefCache();
        }
        return sInst;
    }

    private SharedPreferences sp() {
        return ApplicationGlobal.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the value under key; null removes it.
     */
    public void save(String key, Object value) {
        if (value == null) {
            clearByKey(key);
            return;
        }
        sp().edit().putString(key, JSON.toJSONString(value)).apply();
    }

    /**
     * The value saved under key, or null when there is none or it cannot be parsed as type.
     */
    public <T> T read(String key, TypeReference<T> type) {
        String json = sp().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clearByKey(String key) {
        sp().edit().remove(key).apply();
    }
}
