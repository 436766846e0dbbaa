package kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashConfigDO;

import kit.user.cash.CashConfigCallback;

public class ConfigResultHandler implements ApiCallback<CashConfigDO> {
    private final CashConfigCallback callback;

    public ConfigResultHandler(HttpClient client, CashConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<CashConfigDO> apiResult) {
        LogUtil.d("fetchCashApplyConfig:" + apiResult);
    }

    @Override
    public void onSuccess(CashConfigDO data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onFail(msg);
    }
}
