package com.privevia.assemble.widget;

import android.content.Context;

import com.privevia.assemble.views.dialog.MyLoadingDialog;

/**
 * Loading dialog for long exports and downloads; callers put the progress ("正在下载中：25%") in
 * its title.
 */
public class LoadingProgressDialog extends MyLoadingDialog {

    public LoadingProgressDialog(Context context) {
        super(context);
    }
}
