package com.privevia.user.payment;

import com.alibaba.fastjson.annotation.JSONType;
import com.privevia.network.api.smart.ApiResult;

/**
 * asm = false: fastjson's generated reader cannot set the inherited generic field data on a JVM.
 */
@JSONType(asm = false)
public class WXPaymentInfoApiResult extends ApiResult<WXPaymentInfo> {
}
