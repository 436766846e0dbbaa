package lib.base.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.privevia.assemble.R;
import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * Loading dialog whose message view callers set directly (messageText).
 */
public class LoadingDialog extends MyLoadingDialog {

    public TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        messageText = findViewById(R.id.tv_title);
        setCancelable(false);
    }
}
