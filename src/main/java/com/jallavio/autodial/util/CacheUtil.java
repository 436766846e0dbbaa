/*
 * Stores one ShareCodeDO in SharePrefCache under the share_code key and reads it back, the
 * TypeReference telling the reader which type to rebuild.
 */
package com.jallavio.autodial.util;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.cache.sharepreference.SharePrefCache;
import com.jallavio.autodial.api.ShareCodeDO;

public class CacheUtil {
    public static final String CACHE_KEY_SHARE_CODE = "share_code";

    public static void saveShareCode(ShareCodeDO shareCode) {
        SharePrefCache.getInst().save(CACHE_KEY_SHARE_CODE, shareCode);
    }

    public static ShareCodeDO getShareCode() {
        return SharePrefCache.getInst().read(CACHE_KEY_SHARE_CODE,
                new TypeReference<ShareCodeDO>() {
                });
    }
}
