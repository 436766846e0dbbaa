/*
 * Stores user settings and daily counters as typed values in one preferences file through
 * PrefUtil, with one key per setting and a fixed default returned when nothing has been saved.
 * Counters and default task ids whose names mention today add the date from
 * DateUtil.getTodayDate() to their key. Each day therefore reads a fresh key that falls back to
 * its default, while earlier days' values stay stored but unread. Each getter shares one key
 * constant with its setter, so changing a key string leaves values saved under the old string
 * unreadable.
 */
package com.jallavio.autodial.util;

import com.privevia.assemble.utils.PrefUtil;

/**
 * @Description: 用户数据
 */
public class SharePrefUtil {

    /**
     * Every key below lives in this one file, so a new key must not reuse any of these strings.
     */
    private static final String sp_name = "user_infos";
    private static final String sp_key_share_dialog_show = "share_dialog_show";
    private static final String sp_key_keyboard_sound_open = "keyboard_sound_open";
    private static final String sp_key_today_default_task_id_callbackline = "default_task_id_callbackline";
    private static final String sp_key_today_default_task_id_webdial = "default_task_id_webdial";
    private static final String sp_key_today_default_task_id_autodial = "default_task_id_autodial";
    private static final String sp_key_socket_ip = "socket_ip";
    private static final String sp_key_socket_port = "socket_port";
    private static final String sp_key_ffh_account = "ffh_account";
    private static final String sp_key_dial_prefix = "dial_prefix";
    private static final String sp_key_call_yht_count = "call_yht_count";
    private static final String sp_key_call_type_local_count = "call_type_local_count";
    private static final String sp_key_call_type = "call_type";
    private static final String sp_key_auto_show_jiaocheng = "auto_show_jiaocheng";
    private static final String sp_key_call_ai_limit_seconds = "call_ai_limit_seconds";
    private static final String sp_key_call_connect_ai_limit_seconds = "sp_key_call_connect_ai_limit_seconds";
    private static final String sp_key_call_ai_callback = "call_ai_callback";
    private static final String sp_key_call_ai_outvoice = "call_ai_outvoice";
    private static final String sp_key_dialing_show_customer = "dialing_show_customer";
    private static final String sp_key_call_risk_switch = "call_risk_switch";
    private static final String sp_key_call_repeat_config = "call_repeat_config";
    private static final String sp_key_show_notification_tips = "show_notification_tips";
    private static final String sp_key_count_down_time = "count_down_time";
    /**
     * Used only as a prefix: the stored key is this string, an underscore and today's date.
     */
    private static final String sp_key_image_recognize_count = "sp_key_image_recognize_count";
    private static final String sp_key_offline_recognize_appid = "ffline_recognize_appid";
    private static final String sp_key_auto_delete_pool = "auto_delete_pool";
    private static final String sp_key_call_sim_switch = "call_sim_switch";

    /**
     * 是否显示通知提示
     */
    public static void setShowNotificationTips(boolean show) {
        PrefUtil.write(sp_name, sp_key_show_notification_tips, show);
    }

    public static boolean isShowNotificationTips() {
        // Defaults to true, so the tips show until they are turned off.
        return PrefUtil.read(sp_name, sp_key_show_notification_tips, true);
    }

    /**
     * 是否自动显示使用教程
     */
    public static void setAutoShowJiaocheng(boolean show) {
        PrefUtil.write(sp_name, sp_key_auto_show_jiaocheng, show);
    }

    /**
     * Also defaults to true, so the tutorial shows automatically until setAutoShowJiaocheng(false)
     * is saved.
     */
    public static boolean isAutoShowJiaocheng() {
        return PrefUtil.read(sp_name, sp_key_auto_show_jiaocheng, true);
    }

    /**
     * 获取今日识别名单的次数
     * @return
     */
    public static int getImageRecognizeCountOfToday() {
        // Example: if getTodayDate() returns D, the key is sp_key_image_recognize_count_D. On the
        // next day the key changes and the count starts again from 0.
        String key = sp_key_image_recognize_count + "_" + DateUtil.getTodayDate();
        int count = PrefUtil.read(sp_name, key, 0);

        return count;
    }

    /**
     * 增加今日识别名单的次数
     */
    public static void addImageRecognizeCountOfToday() {
        // Increments by reading today's count and writing it back plus one, so the first call of a
        // day writes 1.
        int count = getImageRecognizeCountOfToday();

        count++;

        String key = sp_key_image_recognize_count + "_" + DateUtil.getTodayDate();
        PrefUtil.write(sp_name, key, count);
    }

    public static void setDialingShowCustomer(boolean showCustomer) {
        PrefUtil.write(sp_name, sp_key_dialing_show_customer, showCustomer);
    }

    public static boolean isDialingShowCustomer() {
        // Off until it is set: defaults to false.
        return PrefUtil.read(sp_name, sp_key_dialing_show_customer, false);
    }

    /**
     * 获取今日完成回拨时的缺省任务id
     *
     * @return
     */
    public static Long getTodayDefaultTaskIdCallbackline() {
        // -1 means no task id has been saved today. The primitive long is boxed on return, so this
        // never returns null.
        long defTaskId = PrefUtil.read(sp_name, sp_key_today_default_task_id_callbackline + "_" + DateUtil.getTodayDate(), -1L);

        return defTaskId;
    }

    /**
     * 保存今日完成回拨时的缺省任务id
     */
    public static void setTodayDefaultTaskIdCallbackline(Long taskId) {
        // Writes under today's key only, so tomorrow's getter returns -1 again.
        PrefUtil.write(sp_name, sp_key_today_default_task_id_callbackline + "_" + DateUtil.getTodayDate(), taskId);
    }

    /**
     * 获取今日完成网拨拨号时的缺省任务id
     *
     * @return
     */
    public static Long getTodayDefaultTaskIdWebDial() {
        // Same rule as the callback-line id: -1 until a task id is saved today, under a separate
        // key for web dialing.
        long defTaskId = PrefUtil.read(sp_name, sp_key_today_default_task_id_webdial + "_" + DateUtil.getTodayDate(), -1L);

        return defTaskId;
    }

    /**
     * 保存今日完成网拨拨号时的缺省任务id
     */
    public static void setTodayDefaultTaskIdWebDial(Long taskId) {
        PrefUtil.write(sp_name, sp_key_today_default_task_id_webdial + "_" + DateUtil.getTodayDate(), taskId);
    }

    /**
     * 获取今日完成自动化拨号时的缺省任务id
     *
     * @return
     */
    public static Long getTodayDefaultTaskIdAutoDial() {
        // Auto-dial uses its own dated key, so the three default task ids are independent of each
        // other.
        long defTaskId = PrefUtil.read(sp_name, sp_key_today_default_task_id_autodial + "_" + DateUtil.getTodayDate(), -1L);

        return defTaskId;
    }

    /**
     * 保存今日完成自动化拨号时的缺省任务id
     */
    public static void setTodayDefaultTaskIdAutoDial(Long taskId) {
        PrefUtil.write(sp_name, sp_key_today_default_task_id_autodial + "_" + DateUtil.getTodayDate(), taskId);
    }

    /**
     * @param show
     * @Description: 设置是否显示分享对话框
     */
    public static void setShareDialogShow(boolean show) {
        PrefUtil.write(sp_name, sp_key_share_dialog_show, show);
    }

    public static boolean isKeyboardSoundOpen() {
        // Keyboard sound is on by default.
        return PrefUtil.read(sp_name, sp_key_keyboard_sound_open, true);
    }

    /**
     * @param show
     * @Description: 设置是否开启键盘音
     */
    public static void setKeyboardSoundOpen(boolean show) {
        PrefUtil.write(sp_name, sp_key_keyboard_sound_open, show);
    }

    public static boolean isShareDialogShow() {
        // True until setShareDialogShow(false) is saved.
        return PrefUtil.read(sp_name, sp_key_share_dialog_show, true);
    }

    /**
     * AI功能：是否启用回调
     */
    public static void setCallAiCallback(boolean open) {
        PrefUtil.write(sp_name, sp_key_call_ai_callback, open);
    }

    public static boolean isOpenCallAiCallback() {
        // Off by default, unlike isOpenCallAiOutVoice, which defaults to true.
        return PrefUtil.read(sp_name, sp_key_call_ai_callback, false);
    }

    /**
     * AI功能：是否启用外放识别
     */
    public static void setCallAiOutVoice(boolean open) {
        PrefUtil.write(sp_name, sp_key_call_ai_outvoice, open);
    }

    /**
     * 离线识别相关
     *
     * @param appId
     */
    public static void setOfflineRecognizeAppid(String appId) {
        PrefUtil.write(sp_name, sp_key_offline_recognize_appid, appId);
    }

    public static String getOfflineRecognizeAppid() {
        // Empty string when no app id has been saved.
        return PrefUtil.read(sp_name, sp_key_offline_recognize_appid, "");
    }

    public static void setDialPrefix(String prefix) {
        PrefUtil.write(sp_name, sp_key_dial_prefix, prefix);
    }

    public static String getDialPrefix() {
        // Empty string when no prefix has been saved.
        return PrefUtil.read(sp_name, sp_key_dial_prefix, "");
    }

    public static boolean isOpenCallAiOutVoice() {
        return PrefUtil.read(sp_name, sp_key_call_ai_outvoice, true);
    }

    /**
     * AI功能：外呼摘要录音秒数
     *
     * @param seconds
     */
    public static void setCallAiLimitSeconds(int seconds) {
        PrefUtil.write(sp_name, sp_key_call_ai_limit_seconds, seconds);
    }

    /**
     * AI功能：呼入摘要录音秒数
     *
     * @param seconds
     */
    public static void setCallConnectAiLimitSeconds(int seconds) {
        PrefUtil.write(sp_name, sp_key_call_connect_ai_limit_seconds, seconds);
    }

    public static int getCallAiLimitSeconds() {
        // Default is 60 * 60 = 3600 seconds, one hour, when nothing has been saved; the
        // incoming-call limit uses the same default under its own key.
        return PrefUtil.read(sp_name, sp_key_call_ai_limit_seconds, 60 * 60);
    }

    public static int getCallConnectAiLimitSeconds() {
        return PrefUtil.read(sp_name, sp_key_call_connect_ai_limit_seconds, 60 * 60);
    }

    /**
     * AI功能：自动清理消息池
     *
     * @param limit
     */
    public static void setAutoDeletePool(int limit) {
        // The limit is stored as given; getAutoDeletePool returns 0 when nothing has been saved.
        PrefUtil.write(sp_name, sp_key_auto_delete_pool, limit);
    }

    public static int getAutoDeletePool() {
        return PrefUtil.read(sp_name, sp_key_auto_delete_pool, 0);
    }

    /**
     * AI功能：风控设置
     */
    public static void saveRiskSwitch(int riskFlag) {
        // Stored as a plain int flag; getRiskSwitch returns 0 when nothing has been saved.
        PrefUtil.write(sp_name, sp_key_call_risk_switch, riskFlag);
    }

    /**
     * AI功能：风控设置
     */
    public static int getRiskSwitch() {
        return PrefUtil.read(sp_name, sp_key_call_risk_switch, 0);
    }

    /**
     * AI功能：重复拨打设置
     */
    public static void saveCallRepeatConfig(int config) {
        // getCallRepeatConfig returns 0 until a config is saved.
        PrefUtil.write(sp_name, sp_key_call_repeat_config, config);
    }

    /**
     * AI功能：重复拨打设置
     */
    public static int getCallRepeatConfig() {
        return PrefUtil.read(sp_name, sp_key_call_repeat_config, 0);
    }

    public static void saveFfhAccount(String ffhAccount) {
        PrefUtil.write(sp_name, sp_key_ffh_account, ffhAccount);
    }

    public static void saveSimSwitch(int simType) {
        PrefUtil.write(sp_name, sp_key_call_sim_switch, simType);
    }

    public static int getSimSwitch() {
        // Defaults to -1 when nothing has been saved.
        return PrefUtil.read(sp_name, sp_key_call_sim_switch, -1);
    }

    public static String getFfhAccount() {
        // Empty string when no account has been saved.
        return PrefUtil.read(sp_name, sp_key_ffh_account, "");
    }

    public static void saveCountDownTime(int countDownTime) {
        PrefUtil.write(sp_name, sp_key_count_down_time, countDownTime);
    }

    public static int getCountDownTime() {
        // Defaults to 6 when no countdown has been saved.
        return PrefUtil.read(sp_name, sp_key_count_down_time, 6);
    }

    public static void saveCallType(int callType) {
        PrefUtil.write(sp_name, sp_key_call_type, callType);
    }

    public static int getCallType() {
        // Defaults to 0 when no call type has been saved.
        return PrefUtil.read(sp_name, sp_key_call_type, 0);
    }

    /**
     * 增加当天本地拨号的数量
     */
    public static void addCallTypeLocalCountOfToday() {
        // Same read-then-write-plus-one pattern as addImageRecognizeCountOfToday, under today's
        // local-call key.
        int count = getCallTypeLocalCountOfToday();
        count++;
        PrefUtil.write(sp_name, sp_key_call_type_local_count + "_" + DateUtil.getTodayDate(), count);
    }

    /**
     * 拿到当天本地拨号的数量
     *
     * @return
     */
    public static int getCallTypeLocalCountOfToday() {
        // Reads today's dated key, so the count starts at 0 each day.
        return PrefUtil.read(sp_name, sp_key_call_type_local_count + "_" + DateUtil.getTodayDate(), 0);
    }

    /**
     * 保存当天yht拨号的数量
     */
    public static void saveCallYhtCountOfToday(int yhtCount) {
        // Overwrites today's count with the given value rather than adding to it, unlike
        // addCallTypeLocalCountOfToday.
        PrefUtil.write(sp_name, sp_key_call_yht_count + "_" + DateUtil.getTodayDate(), yhtCount);
    }

    /**
     * 拿到当天yht拨号的数量
     *
     * @return
     */
    public static int getCallYhtCountOfToday() {
        // Also dated, so a count saved yesterday is not returned today; 0 until a count is saved.
        return PrefUtil.read(sp_name, sp_key_call_yht_count + "_" + DateUtil.getTodayDate(), 0);
    }

    public static void saveSocketIP(String ip) {
        PrefUtil.write(sp_name, sp_key_socket_ip, ip);
    }

    public static String getSocketIP() {
        // Empty string when no address has been saved.
        return PrefUtil.read(sp_name, sp_key_socket_ip, "");
    }

    public static void saveSocketPort(int port) {
        PrefUtil.write(sp_name, sp_key_socket_port, port);
    }

    public static int getSocketPort() {
        // Defaults to 12345 when no port has been saved.
        return PrefUtil.read(sp_name, sp_key_socket_port, 12345);
    }
}
