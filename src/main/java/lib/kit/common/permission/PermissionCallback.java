package lib.kit.common.permission;

/**
 * Result of CommonUtil.requestPermissions: onGranted only when every permission is granted.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
