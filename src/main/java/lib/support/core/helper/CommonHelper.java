package lib.support.core.helper;

import com.jallavio.autodial.api.Api;

import lib.base.common.dialog.WaitingDialog;

public class CommonHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Shows the waiting dialog and returns the Api to call; the call's callback dismisses it.
     */
    public static Api createApi(WaitingDialog dialog) {
        dialog.show();
        return new Api();
    }
}
