package com.privevia.assemble.ringset.settermanager;

/**
 * 设置铃声、通知、闹钟铃声的回调
 */
public interface RingtoneSetListener
{
    /**
     * 成功
     * @param set_type
     * @param ring_name
     * @param ring_path
     */
    void onRingtoneSetSuccess(int set_type, String ring_name, String ring_path);

    /**
     * 失败
     * @param set_type
     * @param ring_name
     * @param ring_path
     */
    void onRingtoneSetFailed(int set_type, String ring_name, String ring_path);

    /**
     * 没有权限
     * @param set_type
     * @param ring_name
     * @param ring_path
     */
    void onSettingsPermissionDenied(int set_type, String ring_name, String ring_path);

}
