package lib.kit.user.api;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.InviteUserDO;

import java.util.List;

public class MyInviteUserResponseHandler implements ApiCallback<List<InviteUserDO>> {
    private final InviteApi.Callback callback;

    public MyInviteUserResponseHandler(InviteApi api, InviteApi.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResult<List<InviteUserDO>> apiResult) {
        LogUtil.d("fetchMyInviteUser:" + apiResult);
    }

    @Override
    public void onSuccess(List<InviteUserDO> data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onFail(msg);
    }
}
