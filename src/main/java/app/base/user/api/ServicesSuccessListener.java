package app.base.user.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.TuokeServicesDO;

import java.util.List;

/**
 * 解析拓客支持服务列表：标准返回格式 {"code":0,"msg":"...","data":[...]}；失败时把码和信息记到请求上并返回 null。
 */
public class ServicesSuccessListener implements HttpRequest.SuccessListener<List<TuokeServicesDO>> {
    public final HttpRequest request;

    public ServicesSuccessListener(HttpRequest request) {
        this.request = request;
    }

    @Override
    public List<TuokeServicesDO> onSuccess(String body) {
        ApiResult<List<TuokeServicesDO>> result = JSON.parseObject(body,
                new TypeReference<ApiResult<List<TuokeServicesDO>>>() {
                });
        if (result == null || !result.isSuccess()) {
            request.code = result == null ? -1 : result.code;
            request.message = result == null ? "empty response" : result.msg;
            return null;
        }
        return result.data;
    }
}
