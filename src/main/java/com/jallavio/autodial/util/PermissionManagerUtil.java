/*
 * Builds the list of permission entries for the shared permission-management screen and opens it.
 * Each entry pairs a key with a granted flag computed now, a title and a reason text, and entries
 * keep the order they were added in. The flags come from runtime-permission checks, the overlay
 * and accessibility settings, or the Android version, so the list shows state only at the moment
 * of the call.
 */
package com.jallavio.autodial.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.biz_base.ui.PermissionManageActivity;
import com.jallavio.autodial.ai.autodial.AiAccessibility;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagerUtil {
    /**
     * Needs a Context both for the permission and settings checks and for starting the screen;
     * nothing is returned.
     */
    public static void startPermissionManagerActivity(Context context) {
        List<PermissionManageActivity.PermissionEntity> permissions = new ArrayList<>();

        // Storage-manager access exists only from Android R on, so older versions report it as
        // granted without asking Environment.
        permissions.add(new PermissionManageActivity.PermissionEntity("MANAGE_EXTERNAL_STORAGE",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager(),
                "文件管理权限", "申请目的：同步本地录音到服务端，如需使用网页端查看录音，请打开此权限。\n\n打开方式：" +
                "跳转后找到本软件的图标或者名字，打开对应的权限即可"));


        // Auto call recording has no check here, so this entry is always reported as not granted
        // and the user is sent to system settings to find it.
        permissions.add(new PermissionManageActivity.PermissionEntity(
                "AUTO_RECORD_DIAL", false, "通话自动录音权限",
                "申请目的：生成通话录音，以用来随时查看跟客户的沟通录音记录。\n\n打开方式：" +
                        "跳转到手机设置页面，并在设置的上方搜索栏中输入通话自动录音等关键词，找打自动通话录音按钮，打开即可。"));

        permissions.add(new PermissionManageActivity.PermissionEntity("LOCATION",
                PermissionUtil.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION), "位置权限", "申请目的：在商家数据搜索界面自动定位等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("CONTACTS", PermissionUtil.isPermissionGranted(context, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), "通讯录读写权限", "申请目的：保存客户联系方式到手机通讯录等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("CALL_LOG", PermissionUtil.isPermissionGranted(context, Manifest.permission.READ_CALL_LOG), "通话记录权限", "申请目的：用于读取通话记录、保存客户通话记录到服务端等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("CALL_PHONE", PermissionUtil.isPermissionGranted(context, Manifest.permission.CALL_PHONE), "拨打电话权限", "申请目的：用于拨打电话，方便用户复盘电销记录等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("EXTERNAL_STORAGE", PermissionUtil.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), "存储权限", "申请目的：用于存储用户缓存、设置头像、保存通话记录等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("MEDIA_IMAGES", PermissionUtil.isPermissionGranted(context, Manifest.permission.READ_MEDIA_IMAGES), "读取相册权限", "申请目的：用于选择照片设置头像和拍照导入等场景。"));
        permissions.add(new PermissionManageActivity.PermissionEntity("PHONE_STATE", PermissionUtil.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE), "设备状态", "申请目的：用于自动切换SIM卡、读取通话记录等场景。"));

        permissions.add(new PermissionManageActivity.PermissionEntity("SYSTEM_OVERLAY_WINDOW", SettingUtil.canDrawOverLays(context), "悬浮窗权限", "申请目的：用户在通话界面显示客户信息"));

        permissions.add(new PermissionManageActivity.PermissionEntity("CAMERA",
                PermissionUtil.isPermissionGranted(context, Manifest.permission.CAMERA), "拍照权限", "申请目的：拍照上传头像和拍照导入等场景"));

        permissions.add(new PermissionManageActivity.PermissionEntity("RECORD_AUDIO",
                PermissionUtil.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO), "录音权限", "申请目的：用户话术录音等场景"));

        // The service is looked up by the class name of AiAccessibility, so renaming or moving
        // that class changes what the settings check searches for.
        boolean isOpen = SettingUtil.isAccessibilitySettingsOn(context, AiAccessibility.class.getName());
        permissions.add(new PermissionManageActivity.PermissionEntity("ACCESSIBILTY", isOpen, "无障碍权限"
                , "申请目的：用于电话回拨功能中自动挂断电话的场景。\n\n打开方式：跳转后找到【已安装服务】找到本软件的图标，打开对应的权限即可"));

        // All entries must be added before this call, which hands the finished list to the screen.
        PermissionManageActivity.start(context, permissions);
    }
}
