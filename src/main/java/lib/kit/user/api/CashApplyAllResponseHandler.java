package lib.kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

import lib.kit.user.invite.record.CashRecordLoadCallback;

public class CashApplyAllResponseHandler implements ApiCallback<List<CashRecordDO>> {
    private final CashRecordLoadCallback callback;

    public CashApplyAllResponseHandler(CashRecordApi api, CashRecordLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<List<CashRecordDO>> apiResult) {
        LogUtil.d("fetchCashApplyAll:" + apiResult);
    }

    @Override
    public void onSuccess(List<CashRecordDO> data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onFail(msg);
    }
}
