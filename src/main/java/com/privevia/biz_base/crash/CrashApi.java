/*
 * Posts a crash report, adding the app's package, name, version code and version name to the
 * caller's user id, phone, crash text and device text. addCrash sends it through request and
 * answers only through Callback.onSuccess. addCrashExecute sends the same fields through execute
 * and returns the ApiResult to its caller. CrashHandler calls the returning form from a background
 * thread while the process is dying, and uses the callback form to resend a stored report later.
 */
package com.privevia.biz_base.crash;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;

public class CrashApi extends BaseSmartApi {

    /**
     * Both methods post to this field, so changing it moves both the immediate and the deferred
     * upload.
     */
    String url = "http://api.crashreport.example/user/addCrash";

    public interface Callback{
        public void onSuccess();
    }

    public void addCrash(String userId,
                         String userPhone,
                         String crashInfo,
                         String phoneInfo,
                         Callback callback) {
        Http http = Http.post(url);
        String appPackage = PackageUtil.getPackageName(ApplicationGlobal.getAppContext());
        String appName = PackageUtil.getAppName(ApplicationGlobal.getAppContext());
        String versionCode = String.valueOf(PackageUtil.getVersionCode(ApplicationGlobal.getAppContext()));
        String versionName = PackageUtil.getVersionName(ApplicationGlobal.getAppContext());
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("app_package", appPackage);
        http.param("app_name", appName);
        http.param("version_code", versionCode);
        http.param("version_name", versionName);
        http.param("device_info", phoneInfo);
        http.param("crash_info", crashInfo);
        // Success goes through onSuccess, while onResult is empty and onFail only logs. A failed
        // upload therefore never reaches the caller's Callback, and the caller cannot tell it
        // apart from one still in flight.
        request(http, new TypeReference<ApiResult<Object>>(){},
                new ApiCallback<Object>(){

                    @Override
                    public void onResult(ApiResult<Object> apiResult) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if(callback!=null){
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        LogUtil.d("errorMsg：" + errorMsg);
                    }

                });
    }


    /**
     * Builds the same eight parameters as addCrash. CrashHandler checks the returned result with
     * isSuccess before clearing the stored report.
     */
    public ApiResult<Object> addCrashExecute(String userId,
                                                  String userPhone,
                                                  String crashInfo,
                                                  String phoneInfo) {
        Http http = Http.post(url);
        String appPackage = PackageUtil.getPackageName(ApplicationGlobal.getAppContext());
        String appName = PackageUtil.getAppName(ApplicationGlobal.getAppContext());
        String versionCode = String.valueOf(PackageUtil.getVersionCode(ApplicationGlobal.getAppContext()));
        String versionName = PackageUtil.getVersionName(ApplicationGlobal.getAppContext());
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("app_package", appPackage);
        http.param("app_name", appName);
        http.param("version_code", versionCode);
        http.param("version_name", versionName);
        http.param("crash_info", crashInfo);
        http.param("device_info", phoneInfo);
        return execute(http, new TypeReference<ApiResult<Object>>(){});
    }

}
