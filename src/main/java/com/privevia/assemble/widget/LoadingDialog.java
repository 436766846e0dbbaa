package com.privevia.assemble.widget;

import android.content.Context;

import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * The shared loading dialog (spinner plus optional title text, bm_loading_dialog).
 */
public class LoadingDialog extends MyLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
