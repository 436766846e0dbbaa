/*
 * Wraps the shared login library to open the login, profile and feedback screens and to log out,
 * and keeps VIP info in the shared-preference cache under one key. Every VIP check reads that
 * cached record again on each call, so saveVipInfo must run before isVip, isYearVip or isLongVip
 * can return true. getPhoneStatusCheckLimit picks a quota by tier: company channel first, then
 * year VIP, then plain VIP.
 */
package com.jallavio.autodial.util;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.cache.sharepreference.SharePrefCache;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.feedback.FeedbackActivity;
import com.privevia.user.login.ui.LoginV4Activity;
import com.privevia.user.login.ui.PersonalInfoActivity;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.app.Config;
import com.jallavio.autodial.company.CompanyEmployeeManager;

/**
 * 登录工具类
 */
public class MyLoginUtil {

    private static final String SP_KEY_USER_VIP_INFO = "user_vip_info";

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, LoginV4Activity.LoginV4Callback callback) {

        // Passes a fixed content page and the configured privacy-policy address to the login
        // screen; callback may be null, as the one-argument overload passes.
        LoginV4Activity.start(context, "http://cms.example/content/page?id=263", Config.PRIVACY_POLICY_URL, callback);
    }

    public static void toPersonalInfo(Context context) {
        PersonalInfoActivity.start(context);
    }

    public static void startFeedbackActivity(Context context) {
        FeedbackActivity.start(context);
    }

    public static void loginOut() {
        LoginUtil.clearLoginData();
    }

    /**
     * 是否有VIP信息
     */
    public static boolean isVip() {
        return getVipInfo() != null;
    }

    public static boolean isYearVip() {
        UserVipDO vipInfo = getVipInfo();
        if (vipInfo == null) return false;
        // A year VIP is either a long VIP (is_long_vip equal to 1) or a record whose vip_month is
        // exactly the string "12"; a null vip_month gives false.
        return vipInfo.is_long_vip == 1 || "12".equals(vipInfo.vip_month);
    }


    public static boolean isLogin() {
        return LoginUtil.isLogin();
    }

    public static UserDO getUserInfo() {
        return LoginUtil.getUserInfo();
    }

    public static void saveVipInfo(UserVipDO userVipDO) {
        SharePrefCache.getInst().save(SP_KEY_USER_VIP_INFO, userVipDO);

    }

    public static UserVipDO getVipInfo() {
        UserVipDO vipDO = SharePrefCache.getInst().read(SP_KEY_USER_VIP_INFO, new TypeReference<UserVipDO>() {
        });
        return vipDO;
    }

    public static boolean isLongVip() {
        UserVipDO vipInfo = getVipInfo();
        return vipInfo != null && vipInfo.is_long_vip == 1;
    }

    public static int getPhoneStatusCheckLimit() {
        // Order matters: a company channel gets 500 even with no VIP record; otherwise a year VIP
        // gets 300, any other cached VIP 50, and no cached record 10.
        if (CompanyEmployeeManager.getInst().isCompanyChannel())
            return 500;
        if (isYearVip())
            return 300;
        return isVip() ? 50 : 10;
    }
}
