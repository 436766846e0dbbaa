/*
 * Receives a response body as a String, or a failure message.
 */
package com.privevia.network.api.smart;

public interface StringCallback {
    void onResult(String string);
    void onFail(String msg);
}
