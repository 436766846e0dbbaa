package lib.kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;

/**
 * Parses inviteAwardCashApply; its data is not used.
 */
public class CashApplyRequestHook extends TypeReference<ApiResult<Object>> {

    public CashApplyRequestHook(InviteApi api) {
    }
}
