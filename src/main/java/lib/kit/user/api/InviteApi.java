package lib.kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;

import lib.kit.net.request.RequestBuilder;

/**
 * Invite endpoints (api.invite.example/user/...): the parsed result goes to the handler.
 */
public class InviteApi extends BaseSmartApi {

    public interface Callback {
        void onSuccess(Object o);

        void onFail(String msg);
    }

    public <T> void request(RequestBuilder builder, TypeReference<ApiResult<T>> type, ApiCallback<T> handler) {
        request(builder.getHttp(), type, handler);
    }
}
