/*
 * Reads remote switches and texts for the app by passing fixed keys to AppConfigManager.get, and
 * reads the install channel through PackageUtil with the MyApp context. Every boolean getter
 * treats a key as on only when its value is exactly "1". Every text getter hands back the raw
 * value, except the notification title and message, which fall back to built-in text when the
 * value is empty. Nothing is cached here, so each call reads the config again and callers see a
 * change as soon as AppConfigManager holds it.
 */
package com.jallavio.autodial.util;

import android.text.TextUtils;

import com.privevia.biz_base.appconfig.AppConfigManager;
import com.privevia.biz_base.util.PackageUtil;
import com.jallavio.autodial.app.MyApp;

public class AppConfigUtil {
    /**
     * Each key string is passed to AppConfigManager.get unchanged, so renaming a constant is
     * harmless but changing its value changes which entry is read.
     */
    private static final String NOTIFICATION_TIPS = "notification_tips";//通知弹窗开关
    private static final String NOTIFICATION_TITLE = "notification_title";//通知弹窗标题
    private static final String NOTIFICATION_MESSAGE = "notification_message";//通知弹窗消息
    private static final String NOTIFICATION_NOVIP = "notification_novip";//只通知非VIP用户

    private static final String SHIYONGJIAOCHENG = "shiyongjiaocheng";
    private static final String HAOPING_TITLE = "haoping_title";
    private static final String HAOPING_DESC = "haoping_desc";
    private static final String HAOPING = "haoping";
    private static final String KEFU = "kefu";


    private static final String FFH_GATE = "ffh_gate";
    private static final String SHARE = "share";//分享
    private static final String DOWNLOAD_URL = "download_url";

    private static final String PRIVACY_STATE = "privacy_state";//隐私政策弹窗

    private static final String MAP_COUNT = "map_count";


    private static final String ONLY_COMPANY_CAN_EXPORT_DATA = "only_company_can_export_data";

    private static final String TIPS_COMPANY = "tips_company";
    private static final String TIPS_COMPANY_TITLE = "tips_company_title";

    private static final String CALL_BACK_TIPS1 = "call_back_tips1";
    private static final String CALL_BACK_TIPS2 = "call_back_tips2";


    private static final String SALE_PHONE = "sale_phone";//销售电话
    private static final String SALE_WECHAT = "sale_wechat";//销售微信
    private static final String SALE_KEFU = "sale_kefu";//销售客服

    private static final String PHONE_YHT = "phone_yht";


    private static final String YANGHAOTAI_TIPS = "yanghaotai_tips";//养号台,内容提示
    private static final String YANGHAOTAI_TITLE = "yanghaotai_title";//养号台,标题

    private static final String YANGHAOTAI_CANCEL = "yanghaotai_cancel";//养号台,取消按钮
    private static final String YANGHAOTAI_CONFIRM = "yanghaotai_confirm";//养号台,确认按钮


    private static final String COMPANY_GONGSHANG_COUNT = "company_gongshang_count";

    private static final String MOBILE_COUNT = "mobile_count";
    private static final String WECHAT_PLUG = "wechat_plug";


    private static final String UPDATE_URL = "update_url";//更新


    private static final String VIP_STRICT_MODE = "vip_strict_mode";//VIP严格模式


    /**
     * The comparison is exact: null, an empty value, "true", "01" or " 1" all read as off.
     */
    public static boolean isShowNotificationTips() {
        String tips = AppConfigManager.get(NOTIFICATION_TIPS);
        return "1".equals(tips);
    }

    public static String getNotificationTitle() {
        String tips = AppConfigManager.get(NOTIFICATION_TITLE);
        // TextUtils.isEmpty treats both null and "" as missing, so an unset key and a key set to
        // an empty string both give the default title.
        if (TextUtils.isEmpty(tips)) {
            return "温馨通知";
        }
        return tips;
    }

    public static String getNotificationMessage() {
        String tips = AppConfigManager.get(NOTIFICATION_MESSAGE);
        // Same fallback rule as the title; a value made only of spaces is not empty and is
        // returned as is.
        if (TextUtils.isEmpty(tips)) {
            return "无";
        }
        return tips;
    }


    /**
     * Only the exact value "1" turns this on; the check itself says nothing about any user, so
     * callers decide who is VIP.
     */
    public static boolean isOnlyNotificationNoVipUser() {
        String state = AppConfigManager.get(NOTIFICATION_NOVIP);
        return "1".equals(state);
    }


    /**
     * No default or trimming here: the caller receives whatever AppConfigManager.get returns for
     * the key.
     */
    public static String getShiyongjiaocheng() {
        String shiyongjiaocheng = AppConfigManager.get(SHIYONGJIAOCHENG);
        return shiyongjiaocheng;
    }

    public static String getHaopingTitle() {
        String haoping = AppConfigManager.get(HAOPING_TITLE);
        return haoping;
    }

    public static String getHaopingDesc() {
        String haoping = AppConfigManager.get(HAOPING_DESC);
        return haoping;
    }

    public static boolean isHaopingOpen() {
        // The channel check comes first, so on the pugongying channel this is true whatever
        // HAOPING holds, and the config is not read at all.
        if (isPugongyingChannel()) {
            return true;
        }
        String haoping = AppConfigManager.get(HAOPING);
        return "1".equals(haoping);
    }


    public static boolean isFfhGateOpen() {
        String ffh_gate = AppConfigManager.get(FFH_GATE);
        return "1".equals(ffh_gate);
    }

    public static boolean isShareOpen() {
        String share = AppConfigManager.get(SHARE);
        return "1".equals(share);
    }

    /**
     * The value under DOWNLOAD_URL is used only as a switch: it is compared to "1" and never
     * returned, so any other stored text gives false.
     */
    public static boolean isDownloadOpen() {
        String id = AppConfigManager.get(DOWNLOAD_URL);
        return "1".equals(id);
    }


    public static boolean isPrivacyState() {
        String id = AppConfigManager.get(PRIVACY_STATE);
        return "1".equals(id);
    }


    /**
     * The text getters from here on return raw values with no fallback, so callers must handle a
     * missing or empty string themselves.
     */
    public static String getTipsCompany() {
        String str = AppConfigManager.get(TIPS_COMPANY);
        return str;
    }

    public static String getTipsCompanyTitle() {
        String str = AppConfigManager.get(TIPS_COMPANY_TITLE);
        return str;
    }

    public static String getCallBackTips1() {
        String str = AppConfigManager.get(CALL_BACK_TIPS1);
        return str;
    }

    public static String getCallBackTips2() {
        String str = AppConfigManager.get(CALL_BACK_TIPS2);
        return str;
    }

    public static String getSalePhone() {
        String str = AppConfigManager.get(SALE_PHONE);
        return str;
    }

    public static String getSaleWechat() {
        String str = AppConfigManager.get(SALE_WECHAT);
        return str;
    }

    public static String getSaleKefu() {
        String str = AppConfigManager.get(SALE_KEFU);
        return str;
    }


    public static String getPhoneYht() {
        String str = AppConfigManager.get(PHONE_YHT);
        return str;
    }

    public static String getYanghaotaiTips() {
        String str = AppConfigManager.get(YANGHAOTAI_TIPS);
        return str;
    }

    public static String getYanghaotaiTitle() {
        String str = AppConfigManager.get(YANGHAOTAI_TITLE);
        return str;
    }

    public static String getYanghaotaiCancel() {
        String str = AppConfigManager.get(YANGHAOTAI_CANCEL);
        return str;
    }

    public static String getYanghaotaiConfirm() {
        String str = AppConfigManager.get(YANGHAOTAI_CONFIRM);
        return str;
    }

    /**
     * Counts come back as strings, not parsed, here and in getMobileCount and getMapCount; a
     * caller wanting a number must parse it and handle a non-numeric or missing value.
     */
    public static String getCompanyGongshangCount() {
        String str = AppConfigManager.get(COMPANY_GONGSHANG_COUNT);
        return str;
    }

    public static String getMobileCount() {
        String str = AppConfigManager.get(MOBILE_COUNT);
        return str;
    }

    public static String getMapCount() {
        String str = AppConfigManager.get(MAP_COUNT);
        return str;
    }


    /**
     * Compares the channel name exactly and case-sensitively, so "Pugongying" or a name with
     * surrounding spaces does not match; the name is read through PackageUtil on every call.
     */
    public static boolean isPugongyingChannel() {
        String channelName = PackageUtil.getChannelName(MyApp.getContext());
        boolean isPugongyingChannel = "pugongying".equals(channelName);
        return isPugongyingChannel;
    }

    /**
     * Same exact, case-sensitive comparison as isPugongyingChannel, against its own channel name.
     */
    public static boolean isLanshiziChannel() {
        String channelName = PackageUtil.getChannelName(MyApp.getContext());
        boolean isLanshiziChannel = "lanshizi".equals(channelName);
        return isLanshiziChannel;
    }

    /**
     * Returned raw like the other text values, with no fallback URL when the key is unset.
     */
    public static String getUpdateUrl() {
        String str = AppConfigManager.get(UPDATE_URL);
        return str;
    }
}
