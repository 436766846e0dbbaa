package app.dial.ui.helper;

import com.alibaba.fastjson.TypeReference;
import com.jallavio.autodial.api.ShareCodeDO;

/**
 * 缓存中分享码的类型标记，供 CacheManager.getObject 反序列化。
 */
public class ShareCodeCallback extends TypeReference<ShareCodeDO> {
}
