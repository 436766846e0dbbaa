package lib.kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;

/**
 * Cash record list of the invite screen: a signed POST without params.
 */
public class CashRecordApi extends BaseSmartApi {

    public <T> void request(String url, TypeReference<ApiResult<T>> type, ApiCallback<T> handler) {
        Http http = Http.post(url);
        http.addSign();
        request(http, type, handler);
    }
}
