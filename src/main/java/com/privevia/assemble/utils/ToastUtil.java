/*
 * Shows toasts from any thread. The static methods choose text or a string resource, a length and
 * a position, then hand them to one ToastProvider that posts the work to the main looper. Short
 * variants use LENGTH_SHORT, while show and showCenter without a length use LENGTH_LONG. The
 * application context from ApplicationGlobal is used, so no Activity is needed.
 */
package com.privevia.assemble.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.privevia.assemble.global.ApplicationGlobal;

public class ToastUtil {
	
	public static void showShort(String msg){
		ToastProvider.get().show(msg, Toast.LENGTH_SHORT);
	}
	public static void show(String msg){
		ToastProvider.get().show(msg, Toast.LENGTH_LONG);
	}
	public static void show(int stringResId){
		ToastProvider.get().show(stringResId, Toast.LENGTH_LONG);
	}
	
	public static void showCenter(String msg){
		ToastProvider.get().showCenter(msg, Toast.LENGTH_LONG);
	}
	
	public static void showCenterShort(String msg){
		ToastProvider.get().showCenter(msg, Toast.LENGTH_SHORT);
	}
	public static void showCenter(int stringResId){
		ToastProvider.get().showCenter(stringResId, Toast.LENGTH_LONG);
	}
	
	/**
	 * The duration is passed straight through to Toast.makeText.
	 */
	public static void show(String msg,int duration){
		ToastProvider.get().show(msg, duration);
	}
	
	static class ToastProvider {
		private static ToastProvider instance = null;
		/**
		 * Bound to the main looper, so each toast is created and shown on the UI thread even when
		 * the caller runs on a worker thread.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());

		private ToastProvider() {
		}


		/**
		 * The outer null check skips the lock once the instance exists; the inner one stops two
		 * threads that both saw null from creating two providers.
		 */
		public static ToastProvider get() {
			if (instance == null) {
				synchronized (ToastProvider.class) {
					if (instance == null) {
						instance = new ToastProvider();
					}
				}
			}
			return instance;
		}

		public void show(final String msg, final int duration) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ApplicationGlobal.getAppContext(), msg,
							duration).show();
				}
			});
		}
		public void showCenter(final String msg, final int duration) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast toast = Toast.makeText(
							ApplicationGlobal.getAppContext(), msg, duration);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
		}
		public void show(final int stringResId, final int duration) {
			handler.post(new Runnable() {
				@Override
				public void run() {

					// makeText resolves the resource id against the application context.
					Toast.makeText(ApplicationGlobal.getAppContext(),
							stringResId, duration).show();
				}
			});
		}
		public void showCenter(final int stringResId, final int duration) {
			handler.post(new Runnable() {
				@Override
				public void run() {

					Toast toast = Toast.makeText(
							ApplicationGlobal.getAppContext(), stringResId,
							duration);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
		}

	}
	
}
