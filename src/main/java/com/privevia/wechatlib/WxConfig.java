/*
 * Holds the WeChat app id and secret as static fields set by init, plus a key name for pay
 * results.
 */
package com.privevia.wechatlib;

/**
 * 类说明：
 * 微信请求参数配置
 *
 */
public class WxConfig {
    public static String APP_ID;
    public static String APP_SECRET;

    public static void init(String appId, String appSecret) {
        APP_ID = appId;
        APP_SECRET = appSecret;
    }

    public final static String WX_KEY_PAY_RESULT = "wx_key_pay_result";

}
