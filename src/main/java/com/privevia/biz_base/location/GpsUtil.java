/*
 * Checks whether the GPS provider is enabled, and can show a dialog that sends the user to the
 * system location settings.
 */
package com.privevia.biz_base.location;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.privevia.assemble.views.dialog.CustomDialog;

/**
 * Description: GPS工具类
 */

public class GpsUtil {

    /**
     * 判断GPS是否开启
     *
     * @param ctx
     * @return true:表示GPS已开启， false:表示GPS未开启
     */
    public final static boolean isOpen(Context ctx) {

        // 获取位置管理服务
        LocationManager locationManager
                = (LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置（结果未使用）
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // 判断是否启动
        if (gps) {
            // Only the GPS provider counts, so a device with network location on but GPS off reads
            // as closed.
            return true;
        }
        return false;

    }

    /**
     * 提示打开GPS
     *
     * @param ctx
     */
    public final static void alertOpenGps(final Context ctx) {

        CustomDialog dialog = new CustomDialog(ctx);
        // Both buttons dismiss the dialog, and only the positive one opens settings.
        dialog.setCancel(true)
                .setTitle("温馨提示")
                .setMessage("为了保证功能正常使用，请打开GPS定位开关")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the system location-source settings screen. The user's choice is
                        // not reported back, so a caller must call isOpen again to learn it.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ctx.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


}
