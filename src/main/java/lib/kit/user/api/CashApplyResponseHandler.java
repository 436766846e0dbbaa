package lib.kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;

import lib.kit.user.invite.CashApplyCallback;

public class CashApplyResponseHandler implements ApiCallback<Object> {
    private final CashApplyCallback callback;

    public CashApplyResponseHandler(InviteApi api, CashApplyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<Object> apiResult) {
        LogUtil.d("inviteAwardCashApply:" + apiResult);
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
