/*
 * Maps a package name to its user-visible application label. getName looks up the PackageInfo and
 * passes it to getLabel, which loads the label once per package and keeps it in a static cache
 * shared by all callers. An unknown package gives null.
 */
package com.privevia.assemble.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Hashtable;

/**
 * 根据包名获取应用名称，结果按包名缓存
 */
public class AppNamesUtil {

	/**
	 * 获取指定包名的应用名称，找不到时返回null
	 */
	public static String getName(Context context, String packageName) {
		String label = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			label = getLabel(context.getPackageManager(), packageInfo);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
		return label;
	}

	/**
	 * Hashtable synchronizes each call, and entries are only ever added, so a label stays cached
	 * for the life of the process.
	 */
	static final Hashtable<String, String> APP_NAME_CACHE = new Hashtable<String, String>();

	public static String getLabel(PackageManager pm, PackageInfo pkginfo) {
		String label = null;
		if (APP_NAME_CACHE.containsKey(pkginfo.packageName))
			label = APP_NAME_CACHE.get(pkginfo.packageName);
		else {
			label = pkginfo.applicationInfo.loadLabel(pm).toString();
			APP_NAME_CACHE.put(pkginfo.packageName, label);
		}
		return label;
	}
}
