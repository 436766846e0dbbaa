package lib.kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.InviteUserDO;

import java.util.List;

/**
 * Parses fetchMyInviteUser: the users this user invited.
 */
public class MyInviteUserRequestHook extends TypeReference<ApiResult<List<InviteUserDO>>> {

    public MyInviteUserRequestHook(InviteApi api) {
    }
}
