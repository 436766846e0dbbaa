/*
 * Stores and loads settings through Android SharedPreferences, with one named file per group.
 * Callers pass a file name such as SP_NAME_USER plus a key. Every overload opens that file from
 * the application context returned by ApplicationGlobal. Writes go through an editor and commit(),
 * which saves to disk on the calling thread before it returns. Reads fall back to the caller's
 * default when the key is absent.
 */
package com.privevia.assemble.utils;

import android.app.Activity;

import com.privevia.assemble.global.ApplicationGlobal;

public class PrefUtil {

	// SharedPreferences,key
	public static final String HOMEGUIDE = "home_guide";
	public static final String VIBRATESET = "sp_vibrateset"; //震动模式
	public static final String SOUNDSET = "sp_soundset"; //声音模式
	
	/**
	 * Names of preference files; the constants after each one are keys, and keys are scoped per
	 * file, so the same key string in two files does not clash.
	 */
	public static final String SP_NAME_DEFAULT = "sp_default";
	//网络流量最大限制
	public static final String SP_KEY_FLOW_MAX_NUM = "flow_max_num";
	//记录最新版本的发布时间点
	public static final String SP_KEY_UPDATE_MASTER_VERSION_START_TIME = "sp_key_update_master_version_start_time";	
	
	public static final String SP_NAME_CACHE = "sp_cache";
	//缓存用户密码进行记录
	public static final String SP_KEY_CACHE_PASSWORD = "cache_password";
	//缓存手机号
	public static final String SP_KEY_CACHE_PHONE = "cache_phone";
		
	public static final String SP_NAME_USER = "sp_user";
	//用户名称
	public final static String SP_KEY_USER_NAME= "name";
	//用户手机
	public final static String SP_KEY_USER_PHONE = "phone";
	//用户密码
	public final static String SP_KEY_USER_PASS = "pass";
	//用户userId
	public final static String SP_KEY_USER_USERID = "userid";
	//用户masterId
	public final static String SP_KEY_USER_MASTERID = "masterId";
	//用户masterName
	public final static String SP_KEY_USER_MASTERNAME = "masterName";
	//缓存登录的用户名字
	public final static String SP_KEY_USER_NAME_CACHE = "name_cache";
	
	//是否提示网络为wifi
	public final static String SP_KEY_NETWORK_WIFI_REMIND="network_wifi_remind";
	
	//工单列表点击选项
	public final static String SP_KEY_ORDERLIST_SELECT="orderlist_select";
	
	//用户身份对应的token
	public final static String SP_KEY_USER_TOKEN="token";
	
	//用户头像本地地址
	public final static String SP_KEY_USER_HEADIMG_PATH="headimgpath";

	
	//VideoLevel
	public static final String SP_NAME_VIDEO_LEVEL = "sp_name_video_level";
	
	
	/**
	 * Each write overload picks its put method from the static type of value, so the stored type
	 * is fixed here: writing 100 selects the int overload, while writing 100L selects the long
	 * one. The boolean result of commit() is dropped, so a failed save is not reported.
	 */
	public static void write(final String sp_name,String key, String value) {
		ApplicationGlobal
				.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE).edit().putString(key,value)
				.commit();
	}
	
	public static void write(final String sp_name,final String key, int value) {
		ApplicationGlobal
				.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE).edit().putInt(key, value)
				.commit();
	}
	
	public static void write(final String sp_name,final String key, long value) {
		ApplicationGlobal
				.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE).edit().putLong(key, value)
				.commit();
	}	
	public static void write(final String sp_name,final String key, float value) {
		ApplicationGlobal
				.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE).edit().putFloat(key, value)
				.commit();
	}	
	
	public static void write(final String sp_name,final String key, boolean bool) {
		ApplicationGlobal
				.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.edit()
				.putBoolean(key, bool).commit();
	}
	
	/**
	 * A read must use the type the key was written with: a key stored by write(name, key, 100)
	 * comes back as 100 from the int overload, but asking for it with a long default makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static float read(final String sp_name,final String key, float defaultValue) {
		return ApplicationGlobal.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.getFloat(key, defaultValue);
	}
	
	public static boolean read(final String sp_name,final String key, boolean defaultValue) {
		return ApplicationGlobal.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.getBoolean(key, defaultValue);
	}

	public static int read(final String sp_name,final String key, int defaultValue) {
		return ApplicationGlobal.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.getInt(key, defaultValue);
	}
	
	/**
	 * Returns defaultValue, which may be null, when the key is missing from the file.
	 */
	public static String read(final String sp_name,final String key, String defaultValue) {
		return ApplicationGlobal.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.getString(key, defaultValue);
	}	
	
	public static long read(final String sp_name,final String key, long defaultValue) {
		return ApplicationGlobal.getAppContext()
				.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
				.getLong(key, defaultValue);
	}
	
	/**
	 * Removes every key in the named file and commits at once; other files are untouched.
	 */
	public static void clear(final String sp_name) {
		ApplicationGlobal
		.getAppContext()
		.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
		.edit().clear().commit();
	}
	
	/**
	 * Removes only this one key, so a later read yields the caller's default; removing an absent
	 * key leaves the file unchanged.
	 */
	public static void clear(final String sp_name,final String key) {
		ApplicationGlobal
		.getAppContext()
		.getSharedPreferences(sp_name, Activity.MODE_PRIVATE)
		.edit()
		.remove(key)
		.commit();
	}
	
	


}
