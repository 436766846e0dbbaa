package app.kit.base.data.cache;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.cache.sharepreference.SharePrefCache;

/**
 * 对象缓存（SharedPreferences 中的 JSON），读写的键与 CacheUtil 一致。
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public <T> T getObject(String key, TypeReference<T> type) {
        return SharePrefCache.getInst().read(key, type);
    }
}
