package kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

/**
 * Parses addCashApply; its data is not used.
 */
public class ApplyResponseParser extends TypeReference<ApiResult<Object>> {

    public ApplyResponseParser(HttpClient client) {
    }
}
