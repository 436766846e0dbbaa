package app.kit.base.dialog;

import android.content.Context;

import com.privevia.assemble.widget.LoadingDialog;

/**
 * 页面请求时的加载框。
 */
public class ProgressDialog extends LoadingDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
