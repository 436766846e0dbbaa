// Stand-in for QQ Connect's IUiListener (SDK not available here): the result callback of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
