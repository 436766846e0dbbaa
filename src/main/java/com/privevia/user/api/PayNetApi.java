/*
 * Requests payment parameters from the server for two payment channels on behalf of a user. Each
 * method builds a POST to its own /user_payment path carrying the user id, the encrypted amount, a
 * description, extra data and the app package name, then signs it and sends it through the
 * inherited requestString. The JSON reply is parsed with fastjson, and either the data or an error
 * message is handed to the caller's ApiCallBack.
 */
package com.privevia.user.api;

import com.alibaba.fastjson.JSON;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.security.des.ThreeDesUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.api.smart.StringCallback;
import com.privevia.network.http.Http;
import com.privevia.user.payment.StringApiResult;
import com.privevia.user.payment.WXPaymentInfo;
import com.privevia.user.payment.WXPaymentInfoApiResult;

public class PayNetApi extends BaseSmartApi {

    /**
     * Copied from ApiConstant.BASE_URL once, when this class is loaded, so reassigning that public
     * non-final field afterwards does not change the address used here.
     */
    private static String baseUrl = ApiConstant.BASE_URL;

    /**
     * 获取微信支付信息
     * @param userId
     * @param money
     * @param desc
     * @param callBack
     */
    public void getWxPaymentInfo(int userId,String money,String desc,String extra,final ApiCallBack<WXPaymentInfo> callBack){
        Http http = Http.post(baseUrl+"/user_payment/fetchWXPaymentInfo");
        http.param("user_id", String.valueOf(userId));
        // The amount is never posted as given; only the text returned by ThreeDesUtil.encryptText
        // goes out, under encrypt_money.
        http.param("encrypt_money", ThreeDesUtil.encryptText(money));
        http.param("desc",desc);
        http.param("extra",extra);
        http.param("app_package", PackageUtil.getPackageName(ApplicationGlobal.getAppContext()));
        // addSign is the last step before sending, called after every param has been set.
        http.addSign();
        requestString(http, new StringCallback() {
            @Override
            public void onResult(String str) {
                LogUtil.d(str);
                WXPaymentInfoApiResult result = JSON.parseObject(str, WXPaymentInfoApiResult.class);
                // A code of 0 means success and passes result.data on; any other code is turned
                // into a failure carrying result.msg.
                if(result.code == 0){
                    callBack.onSuccess(result.data);
                }else {
                    // Inside the anonymous StringCallback, this.onFail is the override below, so
                    // server-reported errors and request failures reach callBack.onFail by the
                    // same route.
                    this.onFail(result.msg);
                }
            }

            @Override
            public void onFail(String errMsg) {
                callBack.onFail(errMsg);
            }
        });
    }


    /**
     * 获取支付宝支付信息
     * @param userId
     * @param money
     * @param desc
     * @param callBack
     */
    public void getZfbPaymentInfo(int userId,String money,String desc,String extra,final ApiCallBack<String> callBack){
        Http http = Http.post(baseUrl+"/user_payment/fetchAliPaymentInfo");
        http.param("user_id", String.valueOf(userId));
        http.param("encrypt_money", ThreeDesUtil.encryptText(money));
        http.param("desc",desc);
        http.param("extra",extra);
        http.param("app_package", PackageUtil.getPackageName(ApplicationGlobal.getAppContext()));
        http.addSign();
        requestString(http, new StringCallback() {
            @Override
            public void onResult(String str) {
                // This channel's reply carries its data as a plain string, so it is parsed into
                // StringApiResult rather than a structured payment object.
                StringApiResult result = JSON.parseObject(str, StringApiResult.class);
                if(result.code == 0){
                    callBack.onSuccess(result.data);
                }else {
                    this.onFail(result.msg);
                }
            }

            @Override
            public void onFail(String errMsg) {
                callBack.onFail(errMsg);
            }
        });
    }


    /**
     * Receives the outcome of a payment request: onSuccess gets the parsed data, onFail gets
     * either the request error text or the server's msg.
     */
    public interface ApiCallBack<T> {
        void onSuccess(T data);

        void onFail(String msg);
    }
}
