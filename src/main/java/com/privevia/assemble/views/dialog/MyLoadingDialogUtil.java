/*
 * Tracks one shared loading dialog in a static field: show() creates and shows a new dialog only
 * when none is showing, and dismiss() closes it and clears the field.
 */
package com.privevia.assemble.views.dialog;

import android.content.Context;

public class MyLoadingDialogUtil  {
    static MyLoadingDialog mDialog ;

    public static void show(Context context){
        try {
            if(mDialog==null||!mDialog.isShowing()) {
                mDialog = new MyLoadingDialog(context);
                mDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any failure drops the reference, so the next show() builds a fresh dialog.
            mDialog = null;
        }catch (Error error){
            error.printStackTrace();
            mDialog = null;
        }
    }

    public static void dismiss(){
        try {
            if(mDialog!=null)
                mDialog.dismiss();
            mDialog = null;
        }catch (Exception e){
            e.printStackTrace();
            mDialog = null;
        } catch (Error error){
            error.printStackTrace();
            mDialog = null;
        }
    }
}
