/*
 * Hands work to three places: a shared cached thread pool for background tasks, the main thread
 * through a lazily made Handler, and one lazily started helper HandlerThread whose queue runs
 * posted tasks one at a time.
 */
package com.privevia.assemble.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * 多线程管理工具类
 *
 */
public class ThreadUtil {

	
	/**
	 * Creates threads on demand and reuses idle ones, with no cap on their count.
	 */
	static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

	/**
	 * 开启任意线程
	 * @param runnable
	 */
	public static void run(Runnable runnable){

		cachedThreadPool.execute(runnable);
	}
	
	/**
	 * Behaves the same as run; both submit to the shared pool.
	 */
	public static void runAsync(Runnable runnable){
		cachedThreadPool.execute(runnable);
	}
	
	static Handler mMainHandler;
	public static synchronized Handler getMainHandler(){
		if (mMainHandler == null) {
			mMainHandler = new Handler(Looper.getMainLooper()); //主线程handler
		}
		return mMainHandler;
	}
	
	/**
	 * 在 UI线程 开启线程
	 * 
	 * @param runnable
	 */
	public static void runOnUiThread(Runnable runnable) {
			getMainHandler().post(runnable);
	}
	
	/**
	 * 在UI线程开启延迟线程
	 * @param runnable
	 * @param delayMillis 毫秒
	 */
	public static void runOnUiThread(Runnable runnable,long delayMillis){
		getMainHandler().postDelayed(runnable, delayMillis);
		
	}
	
	
	static Handler mHelpHandler;
	public static synchronized Handler getHelpHandler() {
		if (mHelpHandler == null) {
			// Started before getLooper, which waits until the thread's looper exists; the thread
			// is never quit, so it lives as long as the process.
			HandlerThread handleThread =  new HandlerThread("help_thread");
			handleThread.start();
			mHelpHandler = new Handler(handleThread.getLooper());
		}
		return mHelpHandler;
	}
	
}
