/*
 * Holds the app IDs and Weibo OAuth settings as mutable statics. The init methods overwrite the
 * defaults and must run before any code reads these fields.
 */
package com.privevia.share;

public class ShareConfig {
  public static String WX_APP_ID= "YOUR_WX_APP_ID";
  public static String QQ_APP_ID= "YOUR_QQ_APP_ID";
  public static String SINA_APP_ID="YOUR_SINA_APP_ID";
  public static String REDIRECT_URL="https://api.weibo.com/oauth2/default.html";
  /**
   * Scopes are joined by commas with no spaces.
   */
  public static String SCOPE ="email,direct_messages_read,direct_messages_write,"
    +"friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
    +"follow_app_official_microblog," + "invitation_write";
  
  public static void initWX(String WX_APP_ID){
    ShareConfig.WX_APP_ID=WX_APP_ID;
  }
  public static void initQQ(String QQ_APP_ID){
    ShareConfig.QQ_APP_ID=QQ_APP_ID;
  }
  public static void initSina(String SINA_APP_ID){
    ShareConfig.SINA_APP_ID=SINA_APP_ID;
  }
  
}
