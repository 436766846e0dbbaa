package com.privevia.assemble.router.i;

import com.privevia.assemble.router.RouterError;

/**
 * 路由跳转结果回调，监听成功或失败
 */

public interface IRouterResultCallback {
    /**
     * 成功的回调
     */
    void onSuccess();

    /**
     * 失败的回调
     *
     * @param error 路由日志包含错误码和错误信息
     */
    void onFail(RouterError error);
}
