package app.util.base.api;

import app.common.base.net.ApiClient;

import com.jallavio.autodial.api.Api;

public class StringUtil {

    /**
     * Shows the client's loading dialog and returns its Api; the callback dismisses the dialog.
     */
    public static Api getService(ApiClient client) {
        client.loadingDialog.show();
        return client.api;
    }
}
