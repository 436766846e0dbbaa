/*
 * Callbacks telling a requester whether its runtime permissions were granted or denied.
 */
package com.privevia.assemble.permission;

/**
 * 运行时权限回调
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenyed();
}
