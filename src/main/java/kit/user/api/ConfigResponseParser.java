package kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashConfigDO;

/**
 * Parses fetchCashApplyConfig: whether cash-out is open and the amounts offered.
 */
public class ConfigResponseParser extends TypeReference<ApiResult<CashConfigDO>> {

    public ConfigResponseParser(HttpClient client) {
    }
}
