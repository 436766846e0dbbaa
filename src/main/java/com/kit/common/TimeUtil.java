package com.kit.common;

import android.app.Activity;

import com.kit.common.permission.CallPermissionCallback;
import com.privevia.assemble.utils.ToastUtil;

import lib.kit.common.CommonUtil;
import lib.kit.common.permission.PermissionCallback;

/**
 * Permission and toast helpers of the out-call screen.
 */
public class TimeUtil {

    /**
     * Asks for the permissions on the UI thread (callers may be on a timer thread); the callback
     * runs there as well.
     */
    public static void requestPermissions(final Activity activity, final CallPermissionCallback callback, final String... permissions) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtil.requestPermissions(activity, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        callback.onPermissionGranted();
                    }

                    @Override
                    public void onDenied() {
                        callback.onPermissionDenied();
                    }
                }, permissions);
            }
        });
    }

    public static void showToast(String msg) {
        ToastUtil.showShort(msg);
    }
}
