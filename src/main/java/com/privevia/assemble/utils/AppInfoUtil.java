/*
 * Reads this app's own versionCode and versionName from the PackageManager entry for its package
 * name and logs each value. If the lookup throws NameNotFoundException, the stack trace is printed
 * and the method returns 0 or an empty name instead.
 */
package com.privevia.assemble.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取应用信息
 */
public class AppInfoUtil {

	/**
	 * 获取versionCode
	 * 
	 * @return versionCode
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getApplicationContext()
					.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			LogUtil.d("本软件的版本号。。" + versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 获取versionName
	 * 
	 * @return versionName
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getApplicationContext()
					.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			LogUtil.d("本软件的版本号。。" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
}
