package lib.kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

/**
 * Parses fetchCashApplyAll: every user's cash records.
 */
public class CashApplyAllRequestHook extends TypeReference<ApiResult<List<CashRecordDO>>> {

    public CashApplyAllRequestHook(CashRecordApi api) {
    }
}
