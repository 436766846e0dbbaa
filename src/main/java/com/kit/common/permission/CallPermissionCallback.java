package com.kit.common.permission;

/**
 * Result of TimeUtil.requestPermissions on the out-call screen.
 */
public interface CallPermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
