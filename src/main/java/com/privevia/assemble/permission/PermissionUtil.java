/*
 * Checks runtime permissions and requests missing ones in one of two ways. The Context overloads
 * go through PermissionRequestActivity, with the outcome going to a single static listener. The
 * Activity overloads call ActivityCompat directly, so the calling Activity must handle
 * onRequestPermissionsResult itself. The multi-permission check reports granted only when each
 * name passes checkSelfPermission, and both request paths use it to skip asking when nothing is
 * missing. A nested helper opens the system usage access settings page.
 */
package com.privevia.assemble.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限工具类
 */
@SuppressWarnings("unused")
public class PermissionUtil {

    private static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;
    private static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;


    /**
     * 申请权限  在调用申请权限的activity中重写onRequestPermissionsResult方法，如果不重写则默认无结果
     * 设置一个默认的requestCode
     */
    public static final int REQUEST_CODE_DEFAULT = 3;

    /**
     * Holds the listener of the latest Context-based request; each such call overwrites it, even
     * with null, so only one callback is kept at a time.
     */
    public static PermissionListener mPermissionListener;

    /**
     * 请求随意权限
     *
     * @param listener    结果回调
     * @param permissions 权限列表
     */
    public static void requestPermission(Context ctx, PermissionListener listener, String... permissions) {
        mPermissionListener = listener;
        // When everything is already granted the listener is told at once and no activity is
        // started.
        if (PermissionUtil.isPermissionGranted(ctx, permissions)) {
            if (mPermissionListener != null) {
                mPermissionListener.onPermissionGranted();
            }
        } else {
            //如果权限不足，则调用权限申请的activity，获取结果，如果在activity中申请权限的话，没有合适的方法回调，总之麻烦
            PermissionRequestActivity.start(ctx, permissions);
        }
    }

    /**
     * 请求随意权限
     *
     * @param permissions 权限列表
     */
    public static void requestPermission(Context ctx, String... permissions) {
        // The cast picks the listener overload; passing null also clears any listener left from an
        // earlier request.
        PermissionUtil.requestPermission(ctx, (PermissionListener) null, permissions);
    }

    /**
     * 申请权限  在调用申请权限的activity中重写onRequestPermissionsResult方法，如果不重写则默认无结果
     * 设置一个默认的requestCode
     *
     * @param context     只能使用Activity的context
     * @param permissions 权限列表
     */
    public static void requestPermission(Activity context, String... permissions) {
        requestPermission(context, REQUEST_CODE_DEFAULT, permissions);
    }

    /**
     * 申请权限
     * 必须在调用申请权限的activity中重写onRequestPermissionsResult方法
     *
     * @param activity    想要请求权限的上下文，只能使用Activity的context
     * @param permissions 想要申请的权限列表
     */
    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        // Nothing is requested, and no onRequestPermissionsResult arrives, when all permissions
        // are already held.
        if (!isPermissionGranted(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }




    /**
     * 检测是否已经获得了某项权限
     *
     * @param permission 权限名 如：Manifest.permission.RECORD_AUDIO
     * @return true 有该权限；false 无该权限
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        int checkResult = ContextCompat.checkSelfPermission(context, permission);
        return checkResult == PERMISSION_GRANTED;
    }

    /**
     * 检测是否已经获得了一组权限
     *
     * @param permissions 权限列表
     * @return true 一组权限都有；false 权限中有一个不具备
     */
    public static boolean isPermissionGranted(Context context, String... permissions) {
        // Stops at the first missing permission; an empty array skips the loop and counts as
        // granted.
        for (String permisionName : permissions) {
            if (!isPermissionGranted(context, permisionName)) {
                return false;
            }
        }
        return true;
    }


    public static class PageUtil {
        /**
         * 打开app使用情况访问权限设置页面
         *
         * @param ctx the ctx
         */
        public static void gotoGrantPackageUsagStats(Context ctx) {
            ctx.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }

    }
}
