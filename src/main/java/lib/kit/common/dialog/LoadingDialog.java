package lib.kit.common.dialog;

import android.content.Context;

import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * Loading dialog that shows a message, e.g. show("登录中").
 */
public class LoadingDialog extends MyLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void show(String message) {
        setTitle(message);
        show();
    }
}
