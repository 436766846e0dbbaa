package lib.base.common.dialog;

import android.content.Context;

/**
 * Loading dialog shown while a page of search results loads.
 */
public class WaitingDialog extends LoadingDialog {

    public WaitingDialog(Context context) {
        super(context);
        messageText.setText("加载中...");
    }
}
