/*
 * Lists the permission kinds the permission dialog can offer, each with a title and a description
 * shown in its rows and confirm prompt. The constant's name() is the preference key for its saved
 * state, and setTitle or setDesc change the single shared constant for the whole process.
 */
package com.privevia.assemble.permission;

/**
 *  权限类型
 *
 */
public enum PermissionType {

    AUTO_START("自启动权限","自启动权限"),
    TOAST("悬浮窗权限","悬浮窗权限"),
    SYSTEM_SETTINGS("修改系统设置","修改系统设置"),
    NOTIFICATION_LISTEN("通知使用权","通知使用权"),
    BACKGROUND_SHOW("后台弹出界面","后台弹出界面"),
    LOCK_SCREEN_SHOW("锁屏展示","锁屏展示"),
    CALL_LOG("读取通话记录权限","获取来电号码"),
    STORAGE("存储权限","存储权限"),
    CONTACT("联系人权限","联系人权限"),
    ANSWER_PHONE("接听来电","接听来电"),
    LOCATION("位置权限","位置权限"),
    PHONE_STATE("获取手机状态","获取手机状态");

    private String title;
    private String desc;

    PermissionType(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public  PermissionType setTitle(String title) {
        this.title = title;
        return this;
    }

    public  PermissionType setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
