/*
 * Reads, logs and sets Android stream volumes through AudioManager using raw stream numbers,
 * matching the AudioManager STREAM constants: 2 is the ringer and 3 is music. Every method looks
 * up the audio service from the passed Context on each call and keeps no state of its own. Setters
 * pass FLAG_PLAY_SOUND to setStreamVolume, and setRingMute writes volume 0 to stream 2.
 */
package com.privevia.assemble.utils;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class RingUtil {

	/**
	 * Diagnostic dump: for each of streams 0 to 5 it fetches the maximum and current volume and
	 * logs them at error level as max-current, so a ringer at 7 of 15 logs 15-7. Nothing is
	 * returned or changed.
	 */
	public static void main(Context context) {
		// 通话 = 0，系统 = 1，铃声 = 2，音乐 = 3，闹铃 = 4，提示声音 = 5
		Integer tonghuaMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(0);
		Integer tonghua = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(0);
		Log.e("RingUtil", "通话音量值：" + tonghuaMax + "-" + tonghua);

		Integer systemMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(1);
		Integer system = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(1);
		Log.e("RingUtil", "系统音量值：" + systemMax + "-" + system);

		Integer ringMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(2);
		Integer ring = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(2);
		Log.e("RingUtil", "系统铃声值：" + ringMax + "-" + ring);

		Integer musicMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(3);
		Integer music = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3);
		// For music this logs the max and the read value, like the other streams.
		Log.e("RingUtil", "音乐音量值：" + musicMax + "-" + music);

		Integer alarmMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(4);
		Integer alarm = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(4);
		Log.e("RingUtil", "闹铃音量值：" + alarmMax + "-" + alarm);

		Integer notificaitonMax = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(5);
		Integer notificaiton = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(5);
		Log.e("RingUtil", "提示声音音量值：" + notificaitonMax + "-" + notificaiton);
	}

	/*
	 * 获取静音状态
	 */
	public static boolean isMusicMute(Context context) {

		// Mute here means a current music volume of exactly 0, so a volume of 1 counts as not
		// muted.
		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(3) == 0;
		
	}
	
	/*
	 * 音量调节
	 */
	public static void setMusicVolume(Context context,int newVolumn) {

		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.setStreamVolume(3, newVolumn, AudioManager.FLAG_PLAY_SOUND);

	}
	
	/*
	 * 获取最大音量
	 */
	public static int getMusicMaxVolume(Context context) {

		// Upper bound for values passed to setMusicVolume; the number comes from the device rather
		// than being fixed.
		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(3);

	}
	
	/*
	 * 获取当前音量
	 */
	public static int getMusicCurrentVolume(Context context) {

		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(3);

	}
	
	/*
	 * 获取铃声静音状态
	 */
	public static boolean isRingMute(Context context) {

		// Same zero test as isMusicMute but on ringer stream 2, so this returns true right after
		// setRingMute.
		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(2) == 0;
		
	}
	
	
	/*
	 * 设置静音状态
	 */
	public static void setRingMute(Context context) {

		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.setStreamVolume(2, 0, AudioManager.FLAG_PLAY_SOUND);
		
	}
	
	/*
	 * 获取铃声音量
	 */
	public static int getRingVolume(Context context) {

		// Current ringer index, comparable with getRingMaxVolume; for example, 7 with a max of 15
		// is about half volume.
		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(2);
		
	}
	
	/*
	 * 获取铃声最大音量
	 */
	public static int getRingMaxVolume(Context context) {

		return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.getStreamMaxVolume(2);
		
	}
	
	/*
	 * 设置铃声音量
	 */
	public static void setRingVolume(Context context,int newVolumn) {

		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.setStreamVolume(2, newVolumn, AudioManager.FLAG_PLAY_SOUND);
		
	}
	
	
	
}
