package kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

import kit.user.cash.CashRecordCallback;

public class RecordResultHandler implements ApiCallback<List<CashRecordDO>> {
    private final CashRecordCallback callback;

    public RecordResultHandler(HttpClient client, CashRecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<List<CashRecordDO>> apiResult) {
        LogUtil.d("fetchCashApplyByUserid:" + apiResult);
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
