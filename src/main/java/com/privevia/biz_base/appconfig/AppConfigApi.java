/*
 * Fetches the app's remote configuration over HTTP, decrypts it with ThreeDesUtil and stores its
 * values through AppConfigManager, whose flag getters read them later. The JSON response carries
 * an encrypted data field plus work_time and timestamp. The decrypted text is a JSON array of
 * AppConfigDO rows, and only rows whose config_key is "appConfig" are unpacked. Each field of such
 * a row's config_value object becomes one stored entry.
 */
package com.privevia.biz_base.appconfig;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.security.des.ThreeDesUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.api.smart.JsonCallback;
import com.privevia.network.http.Http;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppConfigApi extends BaseSmartApi {

    public interface Callback{
        public void onSuccess();
        public void onFail();
    }

    public void loadAppConfig(Callback callback) {
        Http http = Http.get("http://cms.appconfig.example/api/appConfigEncrypt");
        String packageName = PackageUtil.getPackageName(ApplicationGlobal.getAppContext());
        http.param("package", packageName);
        http.param("key", "appConfig");
        LogUtil.d("package: " + packageName);
        LogUtil.d("key: appConfig");
        LogUtil.d("loadAppConfig : " + http.getParams().toString());
        // The response is read as a raw JSONObject with no ApiResult wrapper, so this code pulls
        // work_time, timestamp and data out itself.
        request(http, new TypeReference<JSONObject>() {
        }, new JsonCallback() {
            @Override
            public void onResult(JSONObject result) {
                try {
                    String workTime = result.getString("work_time");
                    String timestamp = result.getString("timestamp");
                    String dataEncrypted = result.getString("data");
                    String dataText = ThreeDesUtil.decryptText(dataEncrypted);
                    // An empty decrypted text stores nothing but still falls through to onSuccess
                    // below.
                    if(!TextUtils.isEmpty(dataText)){
                        List<AppConfigDO> appConfigs = JSON.parseArray(dataText, AppConfigDO.class);
                        for (AppConfigDO appConfigDO : appConfigs) {
                            if("appConfig".equals(appConfigDO.config_key)){
                                JSONObject valObj = JSON.parseObject(appConfigDO.config_value);
                                Set<Map.Entry<String, Object>> entries = valObj.entrySet();
                                for (Map.Entry<String, Object> entry : entries) {
                                    // Values are stored via toString, so a JSON number 1 is stored
                                    // as "1" and a boolean true as "true". AppConfigManager's
                                    // flags match only the exact string "1".
                                    AppConfigManager.save(entry.getKey(), entry.getValue().toString());

                                }
                                // These two are saved only when an "appConfig" row exists and
                                // after its fields, so a config field with the same name is
                                // overwritten.
                                AppConfigManager.save(AppConfigManager.Key.server_timestamp, timestamp);
                                AppConfigManager.save(AppConfigManager.Key.server_work_time, workTime);
                            }
                        }
                    }
                    if(callback != null){
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback != null){
                        callback.onFail();
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.d("loadAppConfig onFail:" + errorMsg);
                if(callback != null){
                    callback.onFail();
                }
            }
        });
    }

}
