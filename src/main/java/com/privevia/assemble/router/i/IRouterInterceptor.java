package com.privevia.assemble.router.i;

import android.os.Bundle;

/**
 * 路由拦截接口，实现之后需要通过addInterceptor添加
 */

public interface IRouterInterceptor {
    /**
     * 判断是否需要拦截
     *
     * @return true表示拦截，路由库不会进行具体的路由跳转，false表示不拦截，路由库继续进行路由跳转
     */
    boolean cancel();

    /**
     * 添加额外参数由拦截器设定
     *
     * @return bundle拦截器添加的额外参数
     */
    Bundle addExtras();
}
