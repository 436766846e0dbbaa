/*
 * Keeps login state in shared preferences through static helpers. The logged-in user is stored as
 * JSON in one key, and isLogin, isVip and syncUserInfo all read it back from there. syncUserInfo
 * refreshes that record from the server with the stored id and token, then rewrites it before
 * notifying the caller. The head image path lives in a separate store. clearLoginData removes only
 * the user record and blanks the head path; the saved phone and password stay.
 */
package com.privevia.user.login.util;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;

public class LoginUtil {
	
	private static final String SP_NAME_USER_LOGIN_INFO = "sp_name_user_login_info";
	private static final String SP_KEY_LOGIN_PHONE = "login_phone";
	public static void saveLoginPhone(String phone) {
		PrefUtil.write(SP_NAME_USER_LOGIN_INFO, SP_KEY_LOGIN_PHONE, phone);
	}
	public static String getLoginPhone() {
		return PrefUtil.read(SP_NAME_USER_LOGIN_INFO, SP_KEY_LOGIN_PHONE, "");
	}
	
	private static final String SP_KEY_LOGIN_PASSWORD = "login_password";
	public static void saveLoginPassword(String password) {
		PrefUtil.write(SP_NAME_USER_LOGIN_INFO, SP_KEY_LOGIN_PASSWORD, password);
	}
	public static String getLoginPassword() {
		return PrefUtil.read(SP_NAME_USER_LOGIN_INFO, SP_KEY_LOGIN_PASSWORD, "");
	}
	
	
	/** error code index to mean error type*/
	private final static int ERROR_TOKEN = 7;
	
	private static final String SP_KEY_USER_LOGIN_INFO = "user_login_info";
	private static final String SP_KEY_LOGIN_PAGE = "login_page";
	
	public static void saveLoginPage(int page) {
		PrefUtil.write(SP_NAME_USER_LOGIN_INFO, SP_KEY_LOGIN_PAGE, page);
	}
	public static int getLoginPage() {
		int page = 2;
		return page;
	}
	
	/**
	 * 保存用户登录
	 * @param user
	 */
	public static void saveUserInfo(UserDO user) {
		try {
			// If serialisation throws, the error is only printed and the previously stored record
			// is left unchanged.
			String userJson=JSON.toJSONString(user);
			LogUtil.d("saveUserInfo");
			PrefUtil.write(SP_NAME_USER_LOGIN_INFO, SP_KEY_USER_LOGIN_INFO, userJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取登录信息
	 * @return 不空登录了，空还没登录
	 */
	public static UserDO getUserInfo() {
		// Stays null when reading or parsing throws, so callers see a parse failure as logged out.
		UserDO user = null;
		try {
			String userJson=PrefUtil.read(SP_NAME_USER_LOGIN_INFO, SP_KEY_USER_LOGIN_INFO, "");
			LogUtil.d("getUserInfo");
			user = JSON.parseObject(userJson, UserDO.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}
	
	private static final String SP_NAME_USER_HEAD_PATH_INFO = "sp_name_user_head_path";
	private static final String SP_KEY_USER_HEAD_PATH = "sp_key_user_head_path";
	public static void setHeadPath(String head_path) {
		PrefUtil.write(SP_NAME_USER_HEAD_PATH_INFO, SP_KEY_USER_HEAD_PATH, head_path);
	}
	public static String getHeadPath() {
		return PrefUtil.read(SP_NAME_USER_HEAD_PATH_INFO, SP_KEY_USER_HEAD_PATH, "");
	}
	
	/**
	 * 清理用户登录信息
	 */
	public static void clearLoginData() {
		// Removes only the user record key; the phone, password and page keys in the same store
		// are kept.
		PrefUtil.clear(SP_NAME_USER_LOGIN_INFO, SP_KEY_USER_LOGIN_INFO);
		setHeadPath("");
	}
	
	/**
	 * 是否登录了
	 * @return
	 */
	public static boolean isLogin() {
		UserDO user = getUserInfo();
		if(user == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * 是不是vip
	 * @return
	 */
	public static boolean isVip() {
		UserDO user  = getUserInfo();
		// A missing record counts as not VIP, so callers need no null check.
		return user != null && user.isVip();
	}

	/**
	 * 同步用户信息
	 * @param syncUserCallback
	 */
	public static void syncUserInfo(SyncUserCallback syncUserCallback) {
		if(isLogin()) {
			// The record is parsed a second time here after isLogin already parsed it.
			UserDO user = getUserInfo();
			String userId = String.valueOf(user.getId());
			String token = user.getToken();
			// The numeric id is sent as a string, together with the token from the same stored
			// record.
			new UserApi().fetchUserInfo(userId, token, new UserApi.Callback<UserDO>() {

				@Override
				public void onError(int code, String errorMsg) {
					LogUtil.d("syncUserInfo: "+errorMsg);
					// onFail is always called for an error, and onTokenError is called in addition
					// only for ERROR_TOKEN.
					if(syncUserCallback != null) {
						syncUserCallback.onFail(errorMsg);
						if(ERROR_TOKEN == code) {
							syncUserCallback.onTokenError();
						}

					}
				}

				@Override
				public void onSuccess(UserDO data) {
					LogUtil.d("syncUserInfo: SUCCESS");
					// Saved before the callback runs, so a callback that reads getUserInfo sees
					// the fresh data.
					saveUserInfo(data);
					if(syncUserCallback != null) {
						syncUserCallback.onSuccess(data);
					}
				}
			});
		}else {
			// When not logged in, the failure is reported right away and no request is made.
			if(syncUserCallback!=null) {
				syncUserCallback.onFail("还没有登录，无法更新用户信息");
			}
			LogUtil.d("syncUserInfo: 还没有登录，无法更新用户信息");
		}
	}

	public interface SyncUserCallback {
		void onSuccess(UserDO user);
		void onFail(String errorMsg);
		void onTokenError();
	}
	
}
