/*
 * Static wrappers over the UMConfigure and MobclickAgent analytics calls: set-up, custom events,
 * and page pause and resume reporting.
 */
package com.privevia.biz_base.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class StatisticsUtil {

    /**
     * Full set-up as a phone device with an empty push secret; logging off and automatic page
     * collection match preInit.
     */
    public static void init(Context context,String channel, String umKey) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context,umKey,channel, UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Takes the same key and channel as init but no device type; it sets the same log and
     * page-collection options.
     */
    public static void preInit(Context context, String channel, String umKey){
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context,umKey,channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /**
     * Same as the two-argument form, with a label attached to the event.
     */
    public static void onEvent(Context context, String event, String label) {
        MobclickAgent.onEvent(context, event, label);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
