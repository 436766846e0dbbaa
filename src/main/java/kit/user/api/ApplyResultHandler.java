package kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;

import kit.user.cash.CashApplyCallback;

public class ApplyResultHandler implements ApiCallback<Object> {
    private final CashApplyCallback callback;

    public ApplyResultHandler(HttpClient client, CashApplyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<Object> apiResult) {
        LogUtil.d("addCashApply:" + apiResult);
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess();
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onFail(msg);
    }
}
