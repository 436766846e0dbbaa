/*
 * Holds process-wide static state: the application Context, and a debug flag that starts as true
 * until setDebug changes it.
 */
package com.privevia.assemble.global;

import android.content.Context;

/**
 * Application的全局静态变量
 * 不能放在任何其他的类对象，一初始化，就会造成内存泄露
 * 使用静态类变量
 *
 */
public class ApplicationGlobal {

    private static Context mContext;

    private static boolean mDebug = true;


	
	public static void setAppContext(Context appContext)
	{
        // Stores only the application-level Context, so an Activity passed in is not kept; a null
        // argument throws NullPointerException.
        mContext = appContext.getApplicationContext();
	}

	public static void setDebug(boolean debug) {
        mDebug = debug;
    }

    public static boolean isDebug() {
        return mDebug;
    }

    public static Context getAppContext(){
        return mContext;
    }
}
