package com.privevia.user.payment;

import android.content.Context;

import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * Loading dialog of the payment and account screens; same look as the shared one.
 */
public class LoadingDialog extends MyLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
