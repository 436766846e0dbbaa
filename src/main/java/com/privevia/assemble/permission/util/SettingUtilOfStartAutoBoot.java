/*
 * Opens the device maker's auto-start management screen, choosing by Build.MANUFACTURER. start
 * picks a per-brand method that walks that brand's ComponentName array. Each attempt advances a
 * shared static index before launching, and a failed launch calls the same method again so the
 * next entry is tried. When the array runs out, the default guide opens instead. After a
 * successful launch, most brands also start a guide activity over the settings page.
 * goAutoStartSetting is a separate path with one fixed component per brand and an app-details
 * fallback.
 */
package com.privevia.assemble.permission.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.privevia.assemble.permission.guide.DefaultGuideActivity;
import com.privevia.assemble.permission.guide.HuaweiGuideActivity;
import com.privevia.assemble.permission.guide.VivoGuideActivity;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ToastUtil;

public class SettingUtilOfStartAutoBoot {
    /**
     * Position of the next component to try in the current brand's array; it is static and shared
     * by every brand method and lasts between calls.
     */
    private static int INDEX_COMPONENT = 0;

    /**
     * Candidates are tried in array order, so index 0 is attempted first and each later entry only
     * after the earlier ones fail.
     */
    private static ComponentName[] huawei = {
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
    };

    /**
     * With a single entry, one failed launch leads straight to the default guide with true.
     */
    private static ComponentName[] xiaomi = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),// 与自启动权限管理应用程序的数据包和类名
    };

    /**
     * Four candidates across three packages, giving up to four attempts before the default guide.
     */
    private static ComponentName[] oppo = {
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"),
    };

    /**
     * Five candidates across two packages; which one opens decides the guide, because only the
     * PurviewTabActivity entry gets the brand-specific guide.
     */
    private static ComponentName[] vivo = {
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
    };

    /**
     * Three candidates; every successful launch is followed by the default guide with false.
     */
    private static ComponentName[] samsung = {
            new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"),
            new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm_cn.autorun.ui.AutoRunActivity"),
            new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"),
    };

    public static void start(Context context) {
        // The brand is compared case-insensitively, and a brand outside the five handled here
        // leaves this call doing nothing.
        String brand = Build.MANUFACTURER;
        LogUtil.d("brand:" + brand);
        // The reset is needed because the index survives between calls; without it, a second call
        // after an exhausted array would go straight to the default guide.
        INDEX_COMPONENT = 0;
        String lowerBrand = brand.toLowerCase();
        if ("huawei".equalsIgnoreCase(lowerBrand)) {
            startHuawei(context);
        } else if ("xiaomi".equalsIgnoreCase(lowerBrand)) {
            startXiaomi(context);
        } else if ("vivo".equalsIgnoreCase(lowerBrand)) {
            startVivo(context);
        } else if ("oppo".equalsIgnoreCase(lowerBrand)) {
            startOppo(context);
        } else if ("samsung".equalsIgnoreCase(lowerBrand)) {
            startSamsung(context);
        }
    }

    private static void startHuawei(Context context) {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        // Reaching the array length means every candidate failed; with two entries, failures at 0
        // and 1 leave the index at 2, and the default guide opens with true.
        if (INDEX_COMPONENT >= huawei.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = huawei[INDEX_COMPONENT];
            intent.setComponent(cn);
            // The index is incremented before startActivity so that, if the launch throws, the
            // retry reads the next entry instead of repeating this one.
            INDEX_COMPONENT++;
            // Throws, typically ActivityNotFoundException, when the component is absent on this
            // device, which sends control to the catch block.
            context.startActivity(intent);
            // The guide starts after the settings screen so that it opens on top of it; an
            // exception here also triggers a retry with the next entry.
            HuaweiGuideActivity.start(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            // Recursion depth is bounded by the array length, since each level has already
            // advanced the index.
            startHuawei(context);
            // The toast runs only after the retry returns, so toasts appear as the recursion
            // unwinds, one per failed attempt; two failures in a row show it twice.
            ToastUtil.showCenter("找到【自启动】权限并打开");
        }
    }

    private static void startXiaomi(Context context) {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        if (INDEX_COMPONENT >= xiaomi.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = xiaomi[INDEX_COMPONENT];
            intent.setComponent(cn);
            INDEX_COMPONENT++;
            // Unlike the other brands, a successful launch here starts no guide activity.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startXiaomi(context);
            ToastUtil.showCenter("找到【自启动】权限并打开");
        }
    }

    private static void startVivo(Context context) {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        if (INDEX_COMPONENT >= vivo.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = vivo[INDEX_COMPONENT];
            intent.setComponent(cn);
            INDEX_COMPONENT++;
            context.startActivity(intent);
            // The PurviewTabActivity entry gets the brand-specific guide, and any other entry that
            // opens gets the default guide with false, while running out of entries uses true.
            if (cn.getClassName().equals("com.vivo.permissionmanager.activity.PurviewTabActivity")) {
                VivoGuideActivity.start(context);
            } else {
                DefaultGuideActivity.start(context, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startVivo(context);
            ToastUtil.showCenter("找到【自启动】权限并打开");
        }
    }

    private static void startOppo(Context context) {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        if (INDEX_COMPONENT >= oppo.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = oppo[INDEX_COMPONENT];
            intent.setComponent(cn);
            INDEX_COMPONENT++;
            context.startActivity(intent);
            // Success always adds the default guide with false, and failures retry the same way as
            // the other brands.
            DefaultGuideActivity.start(context, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startOppo(context);
            ToastUtil.showCenter("找到【自启动】权限并打开");
        }
    }

    private static void startSamsung(Context context) {
        LogUtil.d("start index ：" + INDEX_COMPONENT);
        if (INDEX_COMPONENT >= samsung.length) {
            LogUtil.d("start over index out of array：" + INDEX_COMPONENT);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = samsung[INDEX_COMPONENT];;
            intent.setComponent(cn);
            INDEX_COMPONENT++;
            context.startActivity(intent);
            // As with the other brands, the guide follows the launch so that it sits over the
            // settings screen.
            DefaultGuideActivity.start(context, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            startSamsung(context);
            ToastUtil.showCenter("找到【自启动】权限并打开");
        }
    }

    /**
     * 前往自启动管理设置
     *
     * @param context
     */
    public static void goAutoStartSetting(Context context) {
        // This is a single-shot variant with no guide; if the brand screen is missing it falls back
        // once to this app's details page. It also covers meizu, yulong/360 and oneplus, which
        // start does not handle.
        String brand = Build.MANUFACTURER;
        Intent intent = new Intent();
        ComponentName cn = null;
        String lowerBrand = brand.toLowerCase();
        // The named cases set only a component, with no action, which gives an explicit intent;
        // default builds an implicit intent from the app-details action and this app's package
        // URI.
        switch (lowerBrand) {
            case "xiaomi":
                cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "samsung":
                cn = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "huawei":
                cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "meizu":
                cn = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "oppo":
                cn = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");//超级省电
                break;
            case "vivo":
                cn = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                break;
            case "yulong":
            case "360":
                cn = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
            case "oneplus":
                cn = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            case "letv":
                intent.setAction("com.letv.android.permissionautoboot");
                // falls through to the app details page
            default:
                // For letv this overwrites the action set just above, so that case ends up the
                // same as any unknown brand.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                break;
        }
        // For the default and letv paths cn is still null, and a null component keeps the intent
        // implicit, so it resolves by action and data.
        intent.setComponent(cn);
        // NEW_TASK is required because the start below goes through the application context, not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("Exception:" + e.getMessage());
            // Any failure to open the chosen screen, such as an absent component, opens this app's
            // details page instead; an exception from this second start is not caught and reaches
            // the caller.
            Intent fallback = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(fallback);
        }
    }
}
