/*
 * Receives a fastjson JSONObject response or a failure message.
 */
package com.privevia.network.api.smart;

import com.alibaba.fastjson.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject jsonObject);

    void onFail(String msg);
}
