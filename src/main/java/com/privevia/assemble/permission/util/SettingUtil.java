/*
 * Static helpers that open Android system settings screens through intents, and that report
 * whether the app may write system settings or draw overlays, using different checks for different
 * API levels. Each go method builds an intent, mostly from a Settings action and sometimes with a
 * package: data URI, and passes it to the given context. The auto-start entry hands off to
 * SettingUtilOfStartAutoBoot. Only some go methods add FLAG_ACTIVITY_NEW_TASK; the others start
 * the screen exactly as the caller's context allows.
 */
package com.privevia.assemble.permission.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.privevia.assemble.utils.PackageUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * System Settings
 */
public class SettingUtil {

    /**
     * 前往 自启动管理
     * @param context
     */
    public static void goAutoStartSetting(Context context){
        // Delegates to the brand-dependent launcher, which resets its retry index on every call,
        // so each call starts again from that brand's first candidate screen.
        SettingUtilOfStartAutoBoot.start(context);
    }

    /**
     * go to App Manage Page
     * @param context
     */
    public static void goSettingsOfAppManage(Context context) {
        // No NEW_TASK flag is added, so a caller using a non-Activity context may have the start
        // rejected by the platform.
        context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
    }

    public static void goSettingsOfWriteSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI points the write-settings screen at this app rather than at a list of
        // apps.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets this start work from a non-Activity context such as a service or the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goSettingsOfBackgroundShow(Context context){
        // Builds the same app-details intent as goSettingsOfLockScreenShow, so both land on this
        // app's details page, and the package name comes from PackageUtil rather than
        // context.getPackageName().
        Uri packageURI = Uri.parse("package:"+PackageUtil.getPackageName(context));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
        context.startActivity(intent);
    }

    public static void goSettingsOfLockScreenShow(Context context){
        Uri packageURI = Uri.parse("package:"+PackageUtil.getPackageName(context));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
        context.startActivity(intent);
    }

    /**
     * check whether can write setting
     * @param context
     * @return
     */
    public static boolean canWriteSetting(Context context){
        // Below API 23 the method reports true without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.i("canWriteSetting","canWriteSetting,sdk>=23");
            // canWrite reflects the toggle the user sets on the page opened by
            // goSettingsOfWriteSettings.
            if (!Settings.System.canWrite(context)) {
                Log.i("canWriteSetting","canWriteSetting,Applications do not have permission to write settings");
                return false;
            }else{
                return true;
            }
        }else{
            return true;
        }
    }

    /**
     * check whether can overlays
     * @param context
     * @return
     */
    public static boolean canDrawOverLays(Context context){
        // The application context supplies both the AppOps service and the package name, so the
        // answer does not depend on which component passed context in.
        Context appContext = context.getApplicationContext();
        boolean result = true;
        // There are three bands: API 19 to 22 query AppOps by reflection, API 23 and above use
        // Settings.canDrawOverlays, and anything below 19 returns true unchecked.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            AppOpsManager appOpsMgr = (AppOpsManager) appContext.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> clazz = AppOpsManager.class;
                Method dispatchMethod;
                // If the lookup or the call throws any of the four caught exceptions, result keeps
                // its initial true, so the permission is reported as granted.
                dispatchMethod = clazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                dispatchMethod.setAccessible(true);
                // 24 is the app op code for system alert window
                int mode = (Integer) dispatchMethod.invoke(appOpsMgr, 24, Binder.getCallingUid(), appContext.getPackageName());
                // Only MODE_ALLOWED counts, so MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
                // give false.
                result = mode == AppOpsManager.MODE_ALLOWED;
            }catch (NoSuchMethodException e){
                e.printStackTrace();
            } catch (InvocationTargetException e){
                e.printStackTrace();
            } catch(ClassCastException e){
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return result;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return Settings.canDrawOverlays(appContext);
        }
        else{
            return result;
        }
    }

    /**
     * go to setting page of overlay permission
     * @param context
     */
    public static void goSettingsOfOverlayPermission(Context context){
        // The package URI opens this app's own overlay toggle, and as in goSettingsOfAppManage no
        // NEW_TASK flag is added.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * go to battery saver setting page
     * @param context
     */
    public static void goSettingsOfBatterySaverSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
    }

    /**
     * go to application details setting page by package name
     * @param context
     * @param packageName
     */
    public static void goSettingsOfApplicationDetails(Context context,String packageName) {
        // Unlike the two details methods above, the package name comes from the caller, so this
        // can open the details page of any installed app.
        Uri packageURI = Uri.parse("package:"+packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
        context.startActivity(intent);
    }

    /** go to data setting page*/
    public static void goSettingsOfData(Context context) {
        context.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
    }

    public static void goSettingsOfWifi(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /** go to system settings root page*/
    public static void goSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public static void goSettingsOfSearch(Context context) {
        // A raw action string is used here instead of a Settings constant, and if no activity
        // handles it startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent("android.search.action.SEARCH_SETTINGS"));
    }

    public static void goSettingsOfNotificationListener(Context context) {
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /**
     * go to Accessibility Setting Page
     * @param context
     */
    public static void goSettingsOfAccessibility(Context context){
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Detects an enabled accessibility service indirectly: it reports true when a running
     * service's class name equals className, and false for a null context or a missing
     * ActivityManager.
     */
    public static boolean isAccessibilitySettingsOn(Context mContext,String className) {
        if (mContext == null){
            return false;
        }

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null){
            return false;
        }

        // The list is capped at 100 entries, so a match past that count is missed, and since API
        // 26 the call returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(100);
        if (runningServices.size()<0)
            return false;
        for (int i = 0; i < runningServices.size(); i++) {
            ComponentName service = runningServices.get(i).service;
            // Only the class name is compared, not the package, so a class with the same name in
            // another app also counts as a match.
            if (service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

}
