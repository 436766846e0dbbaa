package kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;

import kit.net.request.RequestBuilder;

/**
 * Cash endpoints (api.app.example/user/...): the parsed result goes to the handler.
 */
public class HttpClient extends BaseSmartApi {

    public <T> void request(RequestBuilder builder, TypeReference<ApiResult<T>> parser, ApiCallback<T> handler) {
        request(builder.getHttp(), parser, handler);
    }
}
