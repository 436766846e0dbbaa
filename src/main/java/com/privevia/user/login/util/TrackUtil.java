/*
 * Sends named usage events to the server through UserApi. Only logged-in users are tracked, and
 * the outcome of each request is only logged.
 */
package com.privevia.user.login.util;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.user.api.UserApi;

public class TrackUtil {

	
	public static void openIndexTrack() {
		addUserTrack(TrackType.OPEN_INDEX);
	}
	
	public static void loginTrack() {
		addUserTrack(TrackType.LOGIN);
	}
	public static void openAppTrack() {
		addUserTrack(TrackType.OPEN_APP);
	}
	public static void exitAppTrack() {
		addUserTrack(TrackType.EXIT_APP);
	}
	
	/**
	 * The given string is sent as the event type without checking it against TrackType.
	 */
	public static void addCommonTrack(String tracktype) {
		addUserTrack(tracktype);
	}
	
	interface TrackType{
		public static final String OPEN_INDEX = "OPEN_INDEX";
		public static final String LOGIN ="LOGIN";
		public static final String OPEN_APP ="OPEN_APP";
		public static final String EXIT_APP ="EXIT_APP";
	}
	
	private static void addUserTrack(String tracktype) {
		// Returns silently for logged-out users, with no request and no log entry.
		if(!LoginUtil.isLogin()) {
			return;
		}
		UserApi api = new UserApi();
		api.addUserTrack(tracktype,new UserApi.Callback() {
			
			@Override
			public void onError(int code, String errorMsg) {
				LogUtil.d("addUserTrack error:"+errorMsg);
			}
			
			@Override
			public void onSuccess(Object data) {
				LogUtil.d("addUserTrack success:"+tracktype);
			}
		});
	}
	
	
}
