/*
 * Keeps remote configuration values as strings in the "sp_app_config" preference file and turns
 * them into feature flags. AppConfigApi writes entries through save, and each getter reads through
 * get. get yields an empty string for a missing key, so every flag is false until a matching value
 * has been saved.
 */
package com.privevia.biz_base.appconfig;

import com.privevia.assemble.utils.PrefUtil;

public class AppConfigManager {
    private static final String SP_NAME_APP_CONFIG = "sp_app_config";
    public interface Key{
        String recommend_view = "recommend_view";
        String screen_lock_news = "screen_lock_news";
        String ad_plaform = "ad_plaform";
        String server_timestamp = "server_timestamp";
        String server_work_time = "server_work_time";
    }

    public static boolean isWorkingTime(){
        boolean open = false;
        String found = get(Key.server_work_time);
        if("1".equals(found)){
            open = true;
        }
        return open;
    }

    public static String getServerTimestamp(){
        return get(Key.server_timestamp);
    }

    public static void save(String key, String value){
        PrefUtil.write(SP_NAME_APP_CONFIG, key, value);
    }

    public static String get(String key){
        return PrefUtil.read(SP_NAME_APP_CONFIG, key, "");
    }

    public static boolean isRecomendShow(){
        boolean open = false;
        String found = get(Key.recommend_view);
        if("1".equals(found)){
            open = true;
        }
        return open;
    }

    public static boolean isScreenLockNewsOpen(){
        boolean open = false;
        String found = get(Key.screen_lock_news);
        if("1".equals(found)){
            open = true;
        }
        return open;
    }

    /**
     * isGdtAdPlaform and isTTAdPlaform read the same key, so at most one is true. Both are false
     * for any value other than "gdt" or "tt".
     */
    public static boolean isGdtAdPlaform(){
        boolean gdt = false;
        String found = get(Key.ad_plaform);
        if("gdt".equals(found)){
            gdt = true;
        }
        return gdt;
    }

    public static boolean isTTAdPlaform(){
        boolean tt = false;
        String found = get(Key.ad_plaform);
        if("tt".equals(found)){
            tt = true;
        }
        return tt;
    }
}
