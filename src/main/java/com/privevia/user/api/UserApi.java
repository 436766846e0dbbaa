package com.privevia.user.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;
import com.privevia.user.api.domain.FeedbackDo;
import com.privevia.user.api.domain.PageResultDO;
import com.privevia.user.api.domain.TuokeBannerDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.api.domain.UserFriendCircleDO;
import com.privevia.user.api.domain.UserFriendCommentDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.user.api.domain.UserShareDO;
import com.privevia.user.api.domain.UserVipCodeDO;
import com.privevia.user.login.util.LoginUtil;

import java.io.File;
import java.util.List;

/**
 * 用户中心接口：登录注册、找回密码、用户信息、反馈、分享、激活码、朋友圈
 */
public class UserApi extends BaseSmartApi {

    private static final String BASE_URL = "http://api.example/user/";

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    private static String appPackage() {
        return PackageUtil.getPackageName(ApplicationGlobal.getAppContext());
    }

    private static Http post(String path) {
        Http http = Http.post(BASE_URL + path);
        http.param("app_package", appPackage());
        return http;
    }

    private <T> void call(Http http, TypeReference<ApiResult<T>> type, final Callback<T> callback) {
        http.addSign();
        request(http, type, new ApiCallback<T>() {
            @Override
            public void onResult(ApiResult<T> apiResult) {
                LogUtil.d("UserApi:" + JSON.toJSONString(apiResult));
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    private void callUser(Http http, Callback<UserDO> callback) {
        call(http, new TypeReference<ApiResult<UserDO>>() {
        }, callback);
    }

    private void callObject(Http http, Callback<Object> callback) {
        call(http, new TypeReference<ApiResult<Object>>() {
        }, callback);
    }

    private static String loginUserId() {
        UserDO user = LoginUtil.getUserInfo();
        return user == null ? "" : String.valueOf(user.getId());
    }

    // ---------------- 登录 / 注册 / 找回密码 ----------------

    public void sendSms(String phone, Callback<Object> callback) {
        Http http = post("sendSms");
        http.param("phone", phone);
        callObject(http, callback);
    }

    public void loginBySms(String phone, String smsCode, Callback<UserDO> callback) {
        Http http = post("loginBySms");
        http.param("phone", phone);
        http.param("sms_code", smsCode);
        callUser(http, callback);
    }

    public void loginByPhonePass(String phone, String password, Callback<UserDO> callback) {
        Http http = post("loginByPhonePass");
        http.param("phone", phone);
        http.param("password", password);
        callUser(http, callback);
    }

    public void registerV4NoSmsCode(String phone, String password, Callback<UserDO> callback) {
        Http http = post("registerV4NoSmsCode");
        http.param("phone", phone);
        http.param("password", password);
        callUser(http, callback);
    }

    public void registerV4NoSmsCodeV2(String phone, String password, String birthday, Callback<UserDO> callback) {
        Http http = post("registerV4NoSmsCodeV2");
        http.param("phone", phone);
        http.param("password", password);
        http.param("birthday", birthday);
        callUser(http, callback);
    }

    public void resetPasswordCheckPhone(String phone, Callback<Object> callback) {
        Http http = post("resetPasswordCheckPhone");
        http.param("phone", phone);
        callObject(http, callback);
    }

    public void resetPasswordCheckBirthday(String phone, String birthday, Callback<Object> callback) {
        Http http = post("resetPasswordCheckBirthday");
        http.param("phone", phone);
        http.param("birthday", birthday);
        callObject(http, callback);
    }

    public void resetPassword(String phone, String birthday, String password, Callback<Object> callback) {
        Http http = post("resetPassword");
        http.param("phone", phone);
        http.param("birthday", birthday);
        http.param("password", password);
        callObject(http, callback);
    }

    // ---------------- 用户信息 ----------------

    public void fetchUserInfo(String userId, String token, Callback<UserDO> callback) {
        Http http = post("fetchUserInfo");
        http.param("user_id", userId);
        http.param("token", token);
        callUser(http, callback);
    }

    public void modUserInfo(Integer userId, String modType, String modValue, Callback<UserDO> callback) {
        Http http = post("modUserInfo");
        http.param("user_id", String.valueOf(userId));
        http.param("mod_type", modType);
        http.param("mod_value", modValue);
        callUser(http, callback);
    }

    public void modUserInfoOfPass(Integer userId, String phone, String password, Callback<UserDO> callback) {
        Http http = post("modUserInfoOfPass");
        http.param("user_id", String.valueOf(userId));
        http.param("phone", phone);
        http.param("password", password);
        callUser(http, callback);
    }

    public void modUserInfoOfPhone(Integer userId, String phone, String smsCode, Callback<UserDO> callback) {
        Http http = post("modUserInfoOfPhone");
        http.param("user_id", String.valueOf(userId));
        http.param("phone", phone);
        http.param("sms_code", smsCode);
        callUser(http, callback);
    }

    public void delAccount(Integer userId, String loginType, String wxunionid, String phone, String password, Callback<Object> callback) {
        Http http = post("delAccount");
        http.param("user_id", String.valueOf(userId));
        http.param("login_type", loginType);
        http.param("wxunionid", wxunionid);
        http.param("phone", phone);
        http.param("password", password);
        callObject(http, callback);
    }

    public void uploadHeadimg(File file, String fileName, Callback<UserDO> callback) {
        Http http = post("uploadHeadimg");
        http.param("user_id", loginUserId());
        http.param("file", file, fileName);
        callUser(http, callback);
    }

    public void addUserTrack(String trackType, Callback<Object> callback) {
        UserDO user = LoginUtil.getUserInfo();
        Http http = post("addUserTrack");
        http.param("user_id", loginUserId());
        http.param("user_phone", user == null ? "" : user.getPhone());
        http.param("track_type", trackType);
        callObject(http, callback);
    }

    // ---------------- 反馈 ----------------

    public void feedback(Integer userId, String nickname, String feedback, Callback<Object> callback) {
        Http http = post("feedback");
        http.param("user_id", String.valueOf(userId));
        http.param("nickname", nickname);
        http.param("feedback", feedback);
        callObject(http, callback);
    }

    public void getReply(Integer userId, Callback<List<FeedbackDo>> callback) {
        Http http = post("getReply");
        http.param("user_id", String.valueOf(userId));
        call(http, new TypeReference<ApiResult<List<FeedbackDo>>>() {
        }, callback);
    }

    public void readReply(Integer userId, Callback<Object> callback) {
        Http http = post("readReply");
        http.param("user_id", String.valueOf(userId));
        callObject(http, callback);
    }

    public void getUnReadReplyNum(Integer userId, Callback<Integer> callback) {
        Http http = post("getUnReadReplyNum");
        http.param("user_id", String.valueOf(userId));
        call(http, new TypeReference<ApiResult<Integer>>() {
        }, callback);
    }

    // ---------------- 分享 / 提现 / 激活码 / 拓客服务 ----------------

    public void fetchUserShare(String userId, String phone, Callback<UserShareDO> callback) {
        Http http = post("fetchUserShare");
        http.param("user_id", userId);
        http.param("user_phone", phone);
        call(http, new TypeReference<ApiResult<UserShareDO>>() {
        }, callback);
    }

    public void cashRequest(String userId, String name, String account, Callback<Object> callback) {
        Http http = post("cashRequest");
        http.param("user_id", userId);
        http.param("cash_alipay_name", name);
        http.param("cash_alipay_account", account);
        callObject(http, callback);
    }

    public void fetchVipCode(String vipCode, String appPackage, Callback<UserVipCodeDO> callback) {
        Http http = post("fetchVipCode");
        http.param("user_id", loginUserId());
        http.param("vip_code", vipCode);
        http.param("app_package", appPackage);
        call(http, new TypeReference<ApiResult<UserVipCodeDO>>() {
        }, callback);
    }

    public void useVipCode(String vipCode, String appPackage, Callback<Object> callback) {
        Http http = post("useVipCode");
        http.param("user_id", loginUserId());
        http.param("vip_code", vipCode);
        http.param("app_package", appPackage);
        callObject(http, callback);
    }

    public void fetchVipCodeList(String userId, String appPackage, Callback<List<UserVipCodeDO>> callback) {
        Http http = post("fetchVipCodeList");
        http.param("user_id", userId);
        http.param("app_package", appPackage);
        call(http, new TypeReference<ApiResult<List<UserVipCodeDO>>>() {
        }, callback);
    }

    public void fetchTuokeSupportServices(Callback<List<TuokeBannerDO>> callback) {
        Http http = post("fetchTuokeSupportServices");
        call(http, new TypeReference<ApiResult<List<TuokeBannerDO>>>() {
        }, callback);
    }

    // ---------------- 朋友圈 ----------------

    public void fetchMyFriendInfo(String userId, String appPackage, Callback<UserFriendInfoDO> callback) {
        Http http = post("fetchMyFriendInfo");
        http.param("user_id", userId);
        http.param("app_package", appPackage);
        call(http, new TypeReference<ApiResult<UserFriendInfoDO>>() {
        }, callback);
    }

    public void updateMyFriendInfo(String userId, String appPackage, String nickname, String headimg, String headbg,
                                   String sex, String city, String signText, Callback<UserFriendCircleDO> callback) {
        Http http = post("updateMyFriendInfo");
        http.param("user_id", userId);
        http.param("app_package", appPackage);
        http.param("nickname", nickname);
        http.param("headimg", headimg);
        http.param("headbg", headbg);
        http.param("sex", sex);
        http.param("city", city);
        http.param("sign_text", signText);
        call(http, new TypeReference<ApiResult<UserFriendCircleDO>>() {
        }, callback);
    }

    public void fetchAllFriendCircleList(String appPackage, String pageIndex, Callback<PageResultDO<UserFriendCircleDO>> callback) {
        Http http = post("fetchAllFriendCircleList");
        http.param("app_package", appPackage);
        http.param("page_index", pageIndex);
        call(http, new TypeReference<ApiResult<PageResultDO<UserFriendCircleDO>>>() {
        }, callback);
    }

    public void fetchMyFriendCircleList(String userId, String appPackage, String pageIndex, Callback<PageResultDO<UserFriendCircleDO>> callback) {
        Http http = post("fetchMyFriendCircleList");
        http.param("user_id", userId);
        http.param("app_package", appPackage);
        http.param("page_index", pageIndex);
        call(http, new TypeReference<ApiResult<PageResultDO<UserFriendCircleDO>>>() {
        }, callback);
    }

    public void addFriendCircle(String userId, String nickname, String headimg, String text, String image, String label,
                                String appPackage, Callback<UserFriendCircleDO> callback) {
        Http http = post("addFriendCircle");
        http.param("user_id", userId);
        http.param("nickname", nickname);
        http.param("headimg", headimg);
        http.param("text", text);
        http.param("image", image);
        http.param("label", label);
        http.param("app_package", appPackage);
        call(http, new TypeReference<ApiResult<UserFriendCircleDO>>() {
        }, callback);
    }

    public void addFriendCircleLikeCount(String circleId, Callback<Object> callback) {
        Http http = post("addFriendCircleLikeCount");
        http.param("id", circleId);
        callObject(http, callback);
    }

    public void fetchFriendCommentList(String circleId, Callback<List<UserFriendCommentDO>> callback) {
        Http http = post("fetchFriendCommentList");
        http.param("to_circle_id", circleId);
        call(http, new TypeReference<ApiResult<List<UserFriendCommentDO>>>() {
        }, callback);
    }

    public void addFriendComment(UserFriendCommentDO comment, Callback<Object> callback) {
        Http http = post("addFriendComment");
        http.param("json", JSON.toJSONString(comment));
        callObject(http, callback);
    }

    public void uploadImageOfFriend(File file, String fileName, Callback<String> callback) {
        Http http = post("uploadImageOfFriend");
        http.param("user_id", loginUserId());
        http.param("file", file, fileName);
        call(http, new TypeReference<ApiResult<String>>() {
        }, callback);
    }
}
