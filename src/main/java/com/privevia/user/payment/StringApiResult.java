/*
 * Fixes ApiResult's type argument to String and adds nothing else.
 */
package com.privevia.user.payment;

import com.privevia.network.api.smart.ApiResult;

public class StringApiResult extends ApiResult<String> {
}
