/*
 * Wraps each backend endpoint the app uses in one method that builds an Http request, adds form
 * params and hands it to a helper inherited from BaseSmartApi: request for callbacks, execute for
 * a returned result, requestOriginal for a raw reply. Every wrapper except phoneLocal starts from
 * Http.post, and most call addSign after their last param. Callback wrappers pass a fastjson
 * TypeReference so the reply is parsed into ApiResult of the expected data type, then relay
 * onSuccess and onFail to the caller's Callback as onSuccess and onFial. Many search and export
 * calls read the user's id and phone from LoginUtil at call time and choose a page size of 1000 or
 * 100 from MyLoginUtil.isVip(). The dial, crm and admin endpoints are built by joining a relative
 * path onto BASE_URL_DIAL; the rest use full literal endpoints.
 */
package com.jallavio.autodial.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;
import com.privevia.network.http.OriginalRequestCallback;
import com.privevia.user.api.UserApi;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The suppressed warnings cover members nothing in this class uses, such as the BlackPhoneCallback
 * pair, and the raw ApiResult parameter that several onResult overrides declare.
 */
@SuppressWarnings({"unused", "UnusedNamesake", "unchecked"})
public class Api extends BaseSmartApi {

    // Base for the record, task, customer, employee and pool endpoints. Each use appends a
    // relative path such as dial/fetchTaskAll, so this value has to keep its trailing slash for
    // the two parts to join. It is a package-visible, non-final instance field, so code in the
    // same package can change it on one Api instance, and every later call on that instance picks
    // up the new value.
    String BASE_URL_DIAL = "http://crm.example/";

    // 是否拨打的黑白校验
    public interface BlackPhoneCallback {
        /**
         * Carries a numeric code together with the canCall value as a string; canDial below
         * carries the same verdict as a boolean with a message for the user.
         */
        void onCheckResult(int code, String canCall);

        void canDial(boolean can, String message);
    }

    public void checkBlackPhone(String phone, BlackPhoneCallback callback) {
    }

    // Result sink used by almost every asynchronous wrapper here. onSuccess receives the data of
    // type T that ApiCallback.onSuccess delivered, and onFial receives the code and message that
    // ApiCallback.onFail reported. Wrappers that guard with a null check let a caller pass null
    // when only the side effect of the request matters.
    public interface Callback<T> {
        void onSuccess(T data);

        /**
         * Named onFial as it stands. Each wrapper taking this Callback maps ApiCallback.onFail
         * onto it with the code and message unchanged, and searchMap also raises it itself with
         * code -1 when a page comes back empty.
         */
        void onFial(int code, String message);
    }

    // Posts one mobile number with the caller's user_id and user_phone to the single-number check
    // and parses the reply's data into PhoneBlackSaikaerDO. checkPhoneBlackSingleSaikaerSync posts
    // the same three params to the same path and returns the result instead of calling back.
    public void checkPhoneBlackSingleSaikaer(String userId, String userPhone, String mobile, Callback<PhoneBlackSaikaerDO> callback) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingleOfSaikaer");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        // The empty braces create an anonymous TypeReference subclass. This is how fastjson keeps
        // the full generic type ApiResult<PhoneBlackSaikaerDO> at runtime despite erasure, so the
        // data field can be parsed into the DO type instead of a plain map. Each wrapper below
        // repeats this pattern for its own type.
        request(http, new TypeReference<ApiResult<PhoneBlackSaikaerDO>>() {
        }, new ApiCallback<PhoneBlackSaikaerDO>() {
            @Override
            public void onResult(ApiResult<PhoneBlackSaikaerDO> response) {
                // onResult receives the whole ApiResult, code and data together. Here it is only
                // written to the debug log as JSON; the outcome reaches the caller through
                // onSuccess or onFail.
                LogUtil.d("checkPhoneBlackSingle:" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(PhoneBlackSaikaerDO pbdo) {
                // Relays only when a callback was supplied, so a null callback silently drops the
                // result instead of throwing.
                if (callback != null) {
                    callback.onSuccess(pbdo);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous form of checkPhoneBlackSingleOfLeyu: same path and params, but execute hands
    // back the parsed ApiResult instead of calling back. The result is returned unchecked, so the
    // caller has to test it for null and for isSuccess itself, as uploadRecordFile does for its
    // own call.
    public ApiResult<PhoneBlackLeyuDO> checkPhoneBlackSingleOfLeyuSync(String userId, String userPhone, String mobile) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingleOfLeyu");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        ApiResult<PhoneBlackLeyuDO> result = execute(http, new TypeReference<ApiResult<PhoneBlackLeyuDO>>() {
        });
        return result;
    }

    // Synchronous form of checkPhoneBlackSingleSaikaer. It returns execute's ApiResult untouched
    // and writes nothing to the log, whereas the callback form logs the full response.
    public ApiResult<PhoneBlackSaikaerDO> checkPhoneBlackSingleSaikaerSync(String userId, String userPhone, String mobile) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingleOfSaikaer");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<PhoneBlackSaikaerDO>>() {
        });
    }

    // Synchronous form of checkPhoneBlackSingle, parsing into PhoneBlackDO. The three
    // single-number check variants send identical params and differ only in path and in the DO
    // type their data is parsed into.
    public ApiResult<PhoneBlackDO> checkPhoneBlackSingleSync(String userId, String userPhone, String mobile) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingle");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<PhoneBlackDO>>() {
        });
    }

    // Callback form of the second single-number check variant. Its onResult logs under the same
    // checkPhoneBlackSingle label as the other two variants, so log lines from the three cannot be
    // told apart by prefix alone.
    public void checkPhoneBlackSingleOfLeyu(String userId, String userPhone, String mobile, Callback<PhoneBlackLeyuDO> callback) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingleOfLeyu");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        request(http, new TypeReference<ApiResult<PhoneBlackLeyuDO>>() {
        }, new ApiCallback<PhoneBlackLeyuDO>() {
            @Override
            public void onResult(ApiResult<PhoneBlackLeyuDO> response) {
                LogUtil.d("checkPhoneBlackSingle:" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(PhoneBlackLeyuDO pbdo) {
                if (callback != null) {
                    callback.onSuccess(pbdo);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches one page of company records matching the free-text searchParam. The user id and
    // phone are read from LoginUtil when the call is made, so the request always goes out for
    // whoever is logged in at that moment. The page size depends on VIP state: a VIP user asking
    // for page_index 3 gets page_size 1000, anyone else page_size 100.
    public void searchESCompanyBase(final String searchParam, int pageIndex, final Callback<PageResultDO<CompanyBaseDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchESCompanyBase");
        // getId() is turned into text with String.valueOf, so a numeric id such as 42 is sent as
        // the string 42.
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("search_param", searchParam);
        // The VIP check runs on every call, so a change in VIP state takes effect from the next
        // page request of the same search.
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
        } else {
            http.param("page_size", "100");
        }
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<PageResultDO<CompanyBaseDO>>>() {
        }, new ApiCallback<PageResultDO<CompanyBaseDO>>() {
            @Override
            public void onResult(ApiResult<PageResultDO<CompanyBaseDO>> response) {
            }

            @Override
            public void onSuccess(PageResultDO<CompanyBaseDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // Requests an Excel export of a company search, parsed into ExportExcelDO. Every filter is
    // optional here: searchParam, legalPerson and phone are each sent only when non-empty. With
    // only legalPerson given, the request carries user_id, user_phone and legal_person and nothing
    // else. No page index or page size is sent.
    public void exportESCompanyBaseExcel(String searchParam, String legalPerson, String phone, final Callback<ExportExcelDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/exportESCompanyBaseExcel");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        // TextUtils.isEmpty is true for null and for the empty string, so both leave the param
        // out; a string of spaces is not empty and is still sent.
        if (!TextUtils.isEmpty(searchParam)) {
            http.param("search_param", searchParam);
        }
        if (!TextUtils.isEmpty(legalPerson)) {
            http.param("legal_person", legalPerson);
        }
        if (!TextUtils.isEmpty(phone)) {
            http.param("phone", phone);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Same shape as searchESCompanyBase but filters on legal_person. legalPerson is passed to
    // param without an emptiness check, unlike in the export method above, and paging follows the
    // same VIP rule.
    public void searchESCompanyBaseByLegalPerson(final String legalPerson, int pageIndex, final Callback<PageResultDO<CompanyBaseDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchESCompanyBaseByLegalPerson");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("legal_person", legalPerson);
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
        } else {
            http.param("page_size", "100");
        }
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<PageResultDO<CompanyBaseDO>>>() {
        }, new ApiCallback<PageResultDO<CompanyBaseDO>>() {
            @Override
            public void onResult(ApiResult<PageResultDO<CompanyBaseDO>> response) {
            }

            @Override
            public void onSuccess(PageResultDO<CompanyBaseDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // Phone-number variant of the company search. phone goes into the phone param without any
    // emptiness check; page_index 1 from a non-VIP user asks for 100 rows.
    public void searchESCompanyBaseByMobilePhone(final String phone, int pageIndex, final Callback<PageResultDO<CompanyBaseDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchESCompanyBaseByMobilePhone");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("phone", phone);
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
        } else {
            http.param("page_size", "100");
        }
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<PageResultDO<CompanyBaseDO>>>() {
        }, new ApiCallback<PageResultDO<CompanyBaseDO>>() {
            @Override
            public void onResult(ApiResult<PageResultDO<CompanyBaseDO>> response) {

            }

            @Override
            public void onSuccess(PageResultDO<CompanyBaseDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Pages through business records filtered by trade, province, city and county, each added only
    // when non-empty, so a call with only province set narrows by province alone. page_index and
    // the VIP page size are always sent. The reply parses into BusinessPageResultDO, not the
    // generic PageResultDO used by the company searches.
    public void searchBusiness(final String trade, String province, String city, String county, int pageIndex, final Callback<BusinessPageResultDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchBusiness");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        if (!TextUtils.isEmpty(trade)) {
            http.param("trade", trade);
        }
        if (!TextUtils.isEmpty(province)) {
            http.param("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            http.param("city", city);
        }
        if (!TextUtils.isEmpty(county)) {
            http.param("county", county);
        }
        // Here page_index is added before page_size, the reverse of the company searches; both
        // still come before addSign, which every signed wrapper calls after its last param.
        http.param("page_index", String.valueOf(pageIndex));
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
        } else {
            http.param("page_size", "100");
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<BusinessPageResultDO>>() {
        }, new ApiCallback<BusinessPageResultDO>() {
            @Override
            public void onResult(ApiResult<BusinessPageResultDO> response) {

            }

            @Override
            public void onSuccess(BusinessPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // Export counterpart of searchBusiness with the same four optional filters but no paging. It
    // also sends platform, taken from PackageUtil.getPackageName for MyApp's context, which
    // exportESCompanyBaseExcel does not send.
    public void exportBusinessDataExcel(String trade, String province, String city, String county, final Callback<ExportExcelDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/exportBusinessDataExcel");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        if (!TextUtils.isEmpty(trade)) {
            http.param("trade", trade);
        }
        if (!TextUtils.isEmpty(province)) {
            http.param("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            http.param("city", city);
        }
        if (!TextUtils.isEmpty(county)) {
            http.param("county", county);
        }
        http.param("platform", PackageUtil.getPackageName(MyApp.getContext()));
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches the trade entries for the current user as a List<BusinessTradeDO>; the request
    // carries only the user id, the phone and the signature.
    public void searchBusinessTrade(final Callback<List<BusinessTradeDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchBusinessTrade");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.addSign();
        request(http, new TypeReference<ApiResult<List<BusinessTradeDO>>>() {
        }, new ApiCallback<List<BusinessTradeDO>>() {
            @Override
            public void onResult(ApiResult<List<BusinessTradeDO>> response) {

            }

            @Override
            public void onSuccess(List<BusinessTradeDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Adds one trade for the current user. The reply's data is typed only as Object, so the
    // wrapper gives callers nothing structured beyond the success or failure path.
    public void addBusinessTrade(String trade, final Callback<Object> callback) {
        Http http = Http.post("http://api.example/basetuoke/addBusinessTrade");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("trade", trade);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Looks up BusinessCityDO entries for a province and a city. Both are passed without emptiness
    // checks, unlike searchBusiness, which drops empty location filters.
    public void searchBusinessCity(String province, String city, final Callback<List<BusinessCityDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchBusinessCity");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().getId()));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("province", province);
        http.param("city", city);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<BusinessCityDO>>>() {
        }, new ApiCallback<List<BusinessCityDO>>() {
            @Override
            public void onResult(ApiResult<List<BusinessCityDO>> response) {

            }

            @Override
            public void onSuccess(List<BusinessCityDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts user_id and phone to callOfDialbackLine and logs the full response as JSON. Like the
    // other Object-typed calls, it tells the caller only whether the call succeeded.
    public void callOfDialbackLine(String userId, String phone, final Callback<Object> callback) {
        Http http = Http.post("http://api.example/autodial/callOfDialbackLine");
        http.param("user_id", userId);
        http.param("phone", phone);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {
                LogUtil.d("callOfDialbackLine:" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches the AutoDialCallbackLineDO for userId, sending only user_id and the signature, and
    // logs the full response in onResult.
    public void fetchCallbackLine(String userId, final Callback<AutoDialCallbackLineDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchCallbackLine");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<AutoDialCallbackLineDO>>() {
        }, new ApiCallback<AutoDialCallbackLineDO>() {
            @Override
            public void onResult(ApiResult<AutoDialCallbackLineDO> response) {
                LogUtil.d("callOfDialbackLine:" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(AutoDialCallbackLineDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Callback form of checkPhoneBlackSingleSync, parsing into PhoneBlackDO. Each of the three
    // single-number variants types its Callback to its own DO, so switching a caller from one
    // variant to another also means changing its Callback type.
    public void checkPhoneBlackSingle(String userId, String userPhone, String mobile, final Callback<PhoneBlackDO> callback) {
        Http http = Http.post("http://api.example/autodial/checkPhoneBlackSingle");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobile", mobile);
        http.addSign();
        request(http, new TypeReference<ApiResult<PhoneBlackDO>>() {
        }, new ApiCallback<PhoneBlackDO>() {
            @Override
            public void onResult(ApiResult<PhoneBlackDO> response) {
                LogUtil.d("checkPhoneBlackSingle:" + JSON.toJSONString(response));
            }

            @Override
            public void onSuccess(PhoneBlackDO pbdo) {
                if (callback != null) {
                    callback.onSuccess(pbdo);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Checks several numbers in one request: mobiles is a single string passed through as is, so
    // the caller decides how the numbers are joined inside it. The reply is a List<PhoneStatusDO>.
    public void checkPhoneStatus(String userId, String userPhone, String mobiles, final Callback<List<PhoneStatusDO>> callback) {
        Http http = Http.post("http://api.example/autodial/checkPhoneStatus");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobiles", mobiles);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<PhoneStatusDO>>>() {
        }, new ApiCallback<List<PhoneStatusDO>>() {
            @Override
            public void onResult(ApiResult<List<PhoneStatusDO>> response) {

            }

            @Override
            public void onSuccess(List<PhoneStatusDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous twin of checkPhoneStatus on the same path with the same three params. The
    // ApiResult is returned without checks, so null and isSuccess are for the caller to handle.
    public ApiResult<List<PhoneStatusDO>> checkPhoneStatusExecute(String userId, String userPhone, String mobiles) {
        Http http = Http.post("http://api.example/autodial/checkPhoneStatus");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("mobiles", mobiles);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<List<PhoneStatusDO>>>() {
        });
    }

    // Reads the CallStatusDO for userId. setOpenerCallStatus writes the matching status on a
    // separate path, and fetchOpenerCallStatusExecute performs the same read synchronously.
    public void fetchOpenerCallStatus(String userId, final Callback<CallStatusDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchOpenerCallStatus");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<CallStatusDO>>() {
        }, new ApiCallback<CallStatusDO>() {
            @Override
            public void onResult(ApiResult<CallStatusDO> response) {

            }

            @Override
            public void onSuccess(CallStatusDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Same read as fetchOpenerCallStatus, returned directly from execute with no null or success
    // check.
    public ApiResult<CallStatusDO> fetchOpenerCallStatusExecute(String userId) {
        Http http = Http.post("http://api.example/autodial/fetchOpenerCallStatus");
        http.param("user_id", userId);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<CallStatusDO>>() {
        });
    }

    // Stores callStatus for the user, sent as decimal text, so 1 becomes the string 1. The int has
    // no range check here, so any value, including a negative one, is forwarded as is.
    public void setOpenerCallStatus(String userId, String userPhone, int callStatus, final Callback<Object> callback) {
        Http http = Http.post("http://api.example/autodial/setOpenerCallStatus");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("call_status", String.valueOf(callStatus));
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts phone with the caller's user_id and user_phone to addYanghao. Because the data is
    // typed as Object, only success or failure reaches the caller.
    public void addYanghao(String userId, String userPhone, String phone, final Callback<Object> callback) {
        Http http = Http.post("http://api.example/autodial/addYanghao");
        http.param("user_id", userId);
        http.param("user_phone", userPhone);
        http.param("phone", phone);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts only user_id, to the applyShareCash path rather than one matching the method's name,
    // so search for applyShareCash when tracing this call on the server. The data is an untyped
    // Object.
    public void applyCash(String userId, final Callback<Object> callback) {
        Http http = Http.post("http://api.example/autodial/applyShareCash");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            // Declared with the raw ApiResult type, which still overrides ApiCallback.onResult
            // after erasure. The same raw form recurs in the share, record-file, upload and
            // image-upload calls below.
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches the ShareCodeDO for userId. fetchShareList, by contrast, is keyed by a share_code
    // string and sends no user id.
    public void fetchShareCode(String userId, final Callback<ShareCodeDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchShareCode");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<ShareCodeDO>>() {
        }, new ApiCallback<ShareCodeDO>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(ShareCodeDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Keyed only by share_code with no user or login data; the reply parses into ShareListDO.
    public void fetchShareList(String shareCode, final Callback<ShareListDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchShareList");
        http.param("share_code", shareCode);
        http.addSign();
        request(http, new TypeReference<ApiResult<ShareListDO>>() {
        }, new ApiCallback<ShareListDO>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(ShareListDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts user_id and datetime to dial/fetchRecordFile on BASE_URL_DIAL and parses a
    // RecordFileDO. datetime is forwarded exactly as given, with no parsing or formatting here.
    public void fetchRecordFileByPersonal(String userId, String datetime, final Callback<RecordFileDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchRecordFile");
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.addSign();
        request(http, new TypeReference<ApiResult<RecordFileDO>>() {
        }, new ApiCallback<RecordFileDO>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(RecordFileDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous twin of fetchRecordFileByPersonal on the same path, returning execute's result
    // unchecked.
    public ApiResult<RecordFileDO> fetchRecordFileByPersonalExecute(String userId, String datetime) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchRecordFile");
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<RecordFileDO>>() {
        });
    }

    // Posts the same user_id and datetime pair as fetchRecordFileByPersonal, but to
    // dial/speech2Text. Its reply is also a RecordFileDO.
    public void speech2Text(String userId, String datetime, final Callback<RecordFileDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/speech2Text");
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.addSign();
        request(http, new TypeReference<ApiResult<RecordFileDO>>() {
        }, new ApiCallback<RecordFileDO>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(RecordFileDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous twin of speech2Text, returning execute's result without any null or success
    // check.
    public ApiResult<RecordFileDO> speech2TextExecute(String userId, String datetime) {
        Http http = Http.post(BASE_URL_DIAL + "dial/speech2Text");
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<RecordFileDO>>() {
        });
    }

    // Uploads the recording as a file part together with user_id, datetime and called_phone, and
    // the reply is a RecordFileDO. The file's own name is URL-encoded first: a file named call
    // 01.amr is sent as call+01.amr, and non-ASCII characters become percent escapes of their
    // UTF-8 bytes.
    public void uploadRecordFileAndConvert(String userId, String calledPhone, String datetime, File recordFile, final Callback<RecordFileDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/uploadRecordFileAndConvert");
        // Fallback file name used only if encoding throws. UTF-8 is a charset every Java runtime
        // must support, so on the normal path the encoded name always replaces this value.
        String encode = "录音文件";
        try {
            // recordFile is dereferenced here, before any param is set, so a null file throws at
            // this point; only UnsupportedEncodingException is caught.
            encode = URLEncoder.encode(recordFile.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The file part is added first, under record_file with the encoded name, followed by the
        // text params and then the signature.
        http.param("record_file", recordFile, encode);
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.param("called_phone", calledPhone);
        http.addSign();
        request(http, new TypeReference<ApiResult<RecordFileDO>>() {
        }, new ApiCallback<RecordFileDO>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(RecordFileDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous twin of uploadRecordFileAndConvert. The same name encoding and param order
    // apply, and the ApiResult is returned unchecked.
    public ApiResult<RecordFileDO> uploadRecordFileAndConvertExecute(String userId, String calledPhone, String datetime, File recordFile) {
        Http http = Http.post(BASE_URL_DIAL + "dial/uploadRecordFileAndConvert");
        String encode = "录音文件";
        try {
            encode = URLEncoder.encode(recordFile.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("record_file", recordFile, encode);
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.param("called_phone", calledPhone);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<RecordFileDO>>() {
        });
    }

    // Synchronous upload to dial/uploadRecordFile that unwraps the reply. It returns the data
    // string on success, and null both when execute returned nothing and when isSuccess is false,
    // so the caller cannot tell the two failures apart.
    public String uploadRecordFile(String userId, String calledPhone, String datetime, File recordFile) {
        Http http = Http.post(BASE_URL_DIAL + "dial/uploadRecordFile");
        String encode = "录音文件";
        try {
            encode = URLEncoder.encode(recordFile.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("record_file", recordFile, encode);
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.param("called_phone", calledPhone);
        http.addSign();
        ApiResult<String> result = execute(http, new TypeReference<ApiResult<String>>() {
        });
        // Null is tested first, so isSuccess is called only on an actual result.
        if (result == null || !result.isSuccess()) {
            return null;
        }
        return result.data;
    }

    // Callback form of the plain upload. The data string goes to onSuccess and failures reach
    // onFial with the server's code and message, whereas the synchronous overload collapses every
    // failure to null.
    public void uploadRecordFile(String userId, String calledPhone, String datetime, File recordFile, final Callback<String> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/uploadRecordFile");
        String encode = "录音文件";
        try {
            encode = URLEncoder.encode(recordFile.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("record_file", recordFile, encode);
        http.param("user_id", userId);
        http.param("datetime", datetime);
        http.param("called_phone", calledPhone);
        http.addSign();
        request(http, new TypeReference<ApiResult<String>>() {
        }, new ApiCallback<String>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Sends a batch of tasks as one json string with manager_id and user_id. The string is passed
    // through unchanged, so serialising it is the caller's job; the ApiResult is returned for the
    // caller to check.
    public ApiResult<Object> batchAddTaskList(String managerId, String userId, String json) {
        Http http = Http.post(BASE_URL_DIAL + "dial/batchAddTaskList");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("json", json);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<Object>>() {
        });
    }

    // Downloads every task for the manager and user, parsed straight into TaskEntity from the
    // greendao package rather than into a separate DO, so no mapping step sits between the reply
    // and the entity type.
    public ApiResult<List<TaskEntity>> fetchTaskAll(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchTaskAll");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<List<TaskEntity>> result = execute(http, new TypeReference<ApiResult<List<TaskEntity>>>() {
        });
        return result;
    }

    // Older callback-based task upload that also sends local_count and return_all, all as strings,
    // and reports a BatchAddTaskResultDO. batchAddTaskList is the synchronous list upload on its
    // own path.
    @Deprecated
    public void batchAddTask(String managerId, String userId, String localCount, String json, String returnAll, final Callback<BatchAddTaskResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/batchAddTask");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("local_count", localCount);
        http.param("json", json);
        http.param("return_all", returnAll);
        http.addSign();
        request(http, new TypeReference<ApiResult<BatchAddTaskResultDO>>() {
        }, new ApiCallback<BatchAddTaskResultDO>() {
            @Override
            public void onResult(ApiResult<BatchAddTaskResultDO> response) {

            }

            @Override
            public void onSuccess(BatchAddTaskResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Deprecated record upload with the same params as batchAddTask, reporting a
    // BatchAddRecordResultDO; batchAddRecordList is the synchronous list form.
    @Deprecated
    public void batchAddRecord(String managerId, String userId, String localCount, String json, String returnAll, final Callback<BatchAddRecordResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "dial/batchAddRecord");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("local_count", localCount);
        http.param("json", json);
        http.param("return_all", returnAll);
        http.addSign();
        request(http, new TypeReference<ApiResult<BatchAddRecordResultDO>>() {
        }, new ApiCallback<BatchAddRecordResultDO>() {
            @Override
            public void onResult(ApiResult<BatchAddRecordResultDO> response) {

            }

            @Override
            public void onSuccess(BatchAddRecordResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Sends a batch of records as one json string with manager_id and user_id, and returns
    // execute's result unchecked.
    public ApiResult<Object> batchAddRecordList(String managerId, String userId, String json) {
        Http http = Http.post(BASE_URL_DIAL + "dial/batchAddRecordList");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("json", json);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<Object>>() {
        });
    }

    // Downloads every record for the manager and user, parsed directly into RecordEntity.
    public ApiResult<List<RecordEntity>> fetchRecordAll(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchRecordAll");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<List<RecordEntity>> result = execute(http, new TypeReference<ApiResult<List<RecordEntity>>>() {
        });
        return result;
    }

    // Deprecated customer upload on the crm path, with local_count, json and return_all as in the
    // dial-side batch calls, reporting a BatchAddCustomerResultDO.
    @Deprecated
    public void batchAddCustomer(String managerId, String userId, String localCount, String json, String returnAll, final Callback<BatchAddCustomerResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/batchAddCustomer");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("local_count", localCount);
        http.param("json", json);
        http.param("return_all", returnAll);
        http.addSign();
        request(http, new TypeReference<ApiResult<BatchAddCustomerResultDO>>() {
        }, new ApiCallback<BatchAddCustomerResultDO>() {
            @Override
            public void onResult(ApiResult<BatchAddCustomerResultDO> response) {

            }

            @Override
            public void onSuccess(BatchAddCustomerResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Sends a batch of customers as one json string to crm/batchAddCustomerList and returns the
    // ApiResult for the caller to check.
    public ApiResult<Object> batchAddCustomerList(String managerId, String userId, String json) {
        Http http = Http.post(BASE_URL_DIAL + "crm/batchAddCustomerList");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.param("json", json);
        http.addSign();
        return execute(http, new TypeReference<ApiResult<Object>>() {
        });
    }

    // Downloads every customer for the manager and user, parsed directly into CustomerEntity.
    public ApiResult<List<CustomerEntity>> fetchCustomerAll(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchCustomerAll");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<List<CustomerEntity>> result = execute(http, new TypeReference<ApiResult<List<CustomerEntity>>>() {
        });
        return result;
    }

    // The reply is parsed into a single CustomerEntity, not a bare number, so the caller reads the
    // id it needs from that entity.
    public ApiResult<CustomerEntity> fetchCustomerMaxId(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchCustomerMaxId");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<CustomerEntity> result = execute(http, new TypeReference<ApiResult<CustomerEntity>>() {
        });
        return result;
    }

    // Record counterpart of fetchCustomerMaxId: one RecordEntity comes back for the manager and
    // user pair.
    public ApiResult<RecordEntity> fetchRecordMaxId(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchRecordMaxId");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<RecordEntity> result = execute(http, new TypeReference<ApiResult<RecordEntity>>() {
        });
        return result;
    }

    // Task counterpart of fetchCustomerMaxId: one TaskEntity comes back for the manager and user
    // pair.
    public ApiResult<TaskEntity> fetchTaskMaxId(String managerId, String userId) {
        Http http = Http.post(BASE_URL_DIAL + "dial/fetchTaskMaxId");
        http.param("manager_id", managerId);
        http.param("user_id", userId);
        http.addSign();
        ApiResult<TaskEntity> result = execute(http, new TypeReference<ApiResult<TaskEntity>>() {
        });
        return result;
    }

    // Posts user_id to admin/fetchEmployeeInfo and parses the reply into EmployeeDO.
    public void fetchEmployeeInfo(String userId, final Callback<EmployeeDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "admin/fetchEmployeeInfo");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<EmployeeDO>>() {
        }, new ApiCallback<EmployeeDO>() {
            @Override
            public void onResult(ApiResult<EmployeeDO> response) {

            }

            @Override
            public void onSuccess(EmployeeDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Keyed only by manager_id; the reply parses into ManagerDO.
    public void fetchByManagerId(String managerId, final Callback<ManagerDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "admin/fetchByManagerId");
        http.param("manager_id", managerId);
        http.addSign();
        request(http, new TypeReference<ApiResult<ManagerDO>>() {
        }, new ApiCallback<ManagerDO>() {
            @Override
            public void onResult(ApiResult<ManagerDO> response) {

            }

            @Override
            public void onSuccess(ManagerDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // The boolean is sent under the param name agreee, with 1 for true and 0 for false; the
    // untyped Object reply only signals success or failure.
    public void agreeOrNotJionCompany(String userId, boolean agreed, final Callback<Object> callback) {
        Http http = Http.post(BASE_URL_DIAL + "admin/agreeOrNotJionCompany");
        http.param("user_id", userId);
        http.param("agreee", agreed ? "1" : "0");
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Uses the same crm/fetchPool path as fetchPrivatePool. The only difference in the request is
    // user_id, fixed here at the text 0 instead of a real user id.
    public void fetchPublicPool(String managerId, int pageIndex, final Callback<PoolPageResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchPool");
        http.param("manager_id", managerId);
        http.param("user_id", "0");
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<PoolPageResultDO>>() {
        }, new ApiCallback<PoolPageResultDO>() {
            @Override
            public void onResult(ApiResult<PoolPageResultDO> response) {

            }

            @Override
            public void onSuccess(PoolPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Pages through one user's pool. It shares its path and reply type with fetchPublicPool but
    // sends the caller's userId.
    public void fetchPrivatePool(String managerId, String userId, int pageIndex, final Callback<PoolPageResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchPool");
        http.param("user_id", userId);
        http.param("manager_id", managerId);
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<PoolPageResultDO>>() {
        }, new ApiCallback<PoolPageResultDO>() {
            @Override
            public void onResult(ApiResult<PoolPageResultDO> response) {

            }

            @Override
            public void onSuccess(PoolPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Unpaged form of the private pool on its own path: no page_index is sent, yet the reply still
    // parses into PoolPageResultDO.
    public void fetchPrivatePoolNoPage(String managerId, String userId, final Callback<PoolPageResultDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchPoolPrivate");
        http.param("user_id", userId);
        http.param("manager_id", managerId);
        http.addSign();
        request(http, new TypeReference<ApiResult<PoolPageResultDO>>() {
        }, new ApiCallback<PoolPageResultDO>() {
            @Override
            public void onResult(ApiResult<PoolPageResultDO> response) {

            }

            @Override
            public void onSuccess(PoolPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // id is a boxed Long turned into text by String.valueOf, so 15 becomes 15 and a null id
    // becomes the four letters null instead of throwing here.
    public void fetchPoolById(Long id, final Callback<PoolDO> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/fetchPoolById");
        http.param("id", String.valueOf(id));
        http.addSign();
        request(http, new TypeReference<ApiResult<PoolDO>>() {
        }, new ApiCallback<PoolDO>() {
            @Override
            public void onResult(ApiResult<PoolDO> response) {

            }

            @Override
            public void onSuccess(PoolDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Reassigns one pool entry, given as id, to belongUserId under the manager; updateBelongs does
    // the same for several ids in one string.
    public void updateBelong(String managerId, String id, String belongUserId, final Callback<Object> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/updateBelong");
        http.param("manager_id", managerId);
        http.param("id", id);
        http.param("belong_user_id", belongUserId);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // ids is a single string passed through as is, so the caller builds the list of entries to
    // delete; no manager or user id is sent.
    public void deletePool(String ids, final Callback<Object> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/deletePool");
        http.param("ids", ids);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Batch form of updateBelong: ids is one string naming several entries, all moved to the same
    // belongUserId.
    public void updateBelongs(String managerId, String ids, String belongUserId, final Callback<Object> callback) {
        Http http = Http.post(BASE_URL_DIAL + "crm/updateBelongs");
        http.param("manager_id", managerId);
        http.param("ids", ids);
        http.param("belong_user_id", belongUserId);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> response) {

            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Uploads an image under img_file using the caller's fileName, URL-encoded first. fileName is
    // reassigned only when encoding succeeds, so the raw name would be used if it threw. The reply
    // is a list of OCR phone items, and no user or login data is sent.
    public void aliOcrTablePhone(File recordFile, String fileName, final Callback<List<AliOcrPhoneDO>> callback) {
        Http http = Http.post("http://api.example/autodial/aliOcrTablePhone");
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("img_file", recordFile, fileName);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<AliOcrPhoneDO>>>() {
        }, new ApiCallback<List<AliOcrPhoneDO>>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(List<AliOcrPhoneDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Same image upload and name encoding as the table variant above, posted to the
    // character-recognition path, with the same list type in the reply.
    public void aliOcrPhone(File file, String fileName, final Callback<List<AliOcrPhoneDO>> callback) {
        Http http = Http.post("http://api.example/autodial/aliOcrCharacterPhone");
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("img_file", file, fileName);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<AliOcrPhoneDO>>>() {
        }, new ApiCallback<List<AliOcrPhoneDO>>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(List<AliOcrPhoneDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Third image upload with the same encoding and param name. It parses into the same OCR item
    // list as the two above, so one result handler can serve all three.
    public void iflytekOcrCharacterPhone(File file, String fileName, final Callback<List<AliOcrPhoneDO>> callback) {
        Http http = Http.post("http://api.example/autodial/iflytekOcrCharacterPhone");
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("img_file", file, fileName);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<AliOcrPhoneDO>>>() {
        }, new ApiCallback<List<AliOcrPhoneDO>>() {
            @Override
            public void onResult(ApiResult response) {

            }

            @Override
            public void onSuccess(List<AliOcrPhoneDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Sends nothing but the signature and parses the reply into FilterParamsDO.
    public void fetchConpanySearchParam(final Callback<FilterParamsDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/fetchConpanySearchParam");
        http.addSign();
        request(http, new TypeReference<ApiResult<FilterParamsDO>>() {
        }, new ApiCallback<FilterParamsDO>() {
            @Override
            public void onResult(ApiResult<FilterParamsDO> response) {

            }

            @Override
            public void onSuccess(FilterParamsDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Pages a company search like searchESCompanyBase, but it also sends vip, so a VIP caller's
    // request carries page_size 1000 with vip 1 and anyone else's carries 100 with 0. The user id
    // is read from the public id field here rather than through getId().
    public void searchCompanyGongshang(String searchParam, int pageIndex, final Callback<CompanyPageResultDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchCompanyGongshang");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().id));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("search_param", searchParam);
        http.param("page_index", String.valueOf(pageIndex));
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
            http.param("vip", "1");
        } else {
            http.param("vip", "0");
            http.param("page_size", "100");
        }
        http.addSign();
        // The log call does not touch http, so its place after addSign changes nothing in the
        // request.
        LogUtil.d("search_param:" + searchParam);
        request(http, new TypeReference<ApiResult<CompanyPageResultDO>>() {
        }, new ApiCallback<CompanyPageResultDO>() {
            @Override
            public void onResult(ApiResult<CompanyPageResultDO> response) {

            }

            @Override
            public void onSuccess(CompanyPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // Sends only search_param and page_index: no user id, phone or VIP page size, so the page size
    // is left entirely to the server.
    public void searchESCompanyGongshang(String searchParam, int pageIndex, final Callback<CompanyPageResultDO> callback) {
        Http http = Http.post("http://api.example/autodial/searchESCompanyGongshang");
        http.param("search_param", searchParam);
        LogUtil.d("search_param: " + searchParam);
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<CompanyPageResultDO>>() {
        }, new ApiCallback<CompanyPageResultDO>() {
            @Override
            public void onResult(ApiResult<CompanyPageResultDO> response) {

            }

            @Override
            public void onSuccess(CompanyPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // Same two params as searchESCompanyGongshang on a separate path, replying with
    // CompanyPageResultDO as well, but with no debug log.
    public void searchCompanyTrace(String searchParam, int pageIndex, final Callback<CompanyPageResultDO> callback) {
        Http http = Http.post("http://api.example/autodial/searchCompanyTrace");
        http.param("search_param", searchParam);
        http.param("page_index", String.valueOf(pageIndex));
        http.addSign();
        request(http, new TypeReference<ApiResult<CompanyPageResultDO>>() {
        }, new ApiCallback<CompanyPageResultDO>() {
            @Override
            public void onResult(ApiResult<CompanyPageResultDO> response) {

            }

            @Override
            public void onSuccess(CompanyPageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Looks up one company by name and province_code. The reply parses into the nested type
    // CompanyDetailDO.CompanySaletraceV2p, not into CompanyDetailDO itself.
    public void searchCompanyDetail(String name, String provinceCode, final Callback<CompanyDetailDO.CompanySaletraceV2p> callback) {
        Http http = Http.post("http://api.example/basetuoke/searchCompanyDetail");
        http.param("province_code", provinceCode);
        http.param("company_name", name);
        http.addSign();
        request(http, new TypeReference<ApiResult<CompanyDetailDO.CompanySaletraceV2p>>() {
        }, new ApiCallback<CompanyDetailDO.CompanySaletraceV2p>() {
            @Override
            public void onResult(ApiResult<CompanyDetailDO.CompanySaletraceV2p> response) {

            }

            @Override
            public void onSuccess(CompanyDetailDO.CompanySaletraceV2p data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Passes the request to requestOriginal with an OriginalRequestCallback instead of a
    // TypeReference, so nothing is parsed into ApiResult here and the caller handles the raw
    // reply.
    public void exportExcelOfESCompanyGongshang(String searchParam, String userId, OriginalRequestCallback callback) {
        Http http = Http.post("http://api.example/autodial/exportExcelOfESCompanyGongshangLimit");
        http.param("search_param", searchParam);
        http.param("user_id", userId);
        http.addSign();
        requestOriginal(http, callback);
    }

    // Export counterpart of mobileSearch. Every filter except mobileEnd is sent even when null or
    // empty, along with the user id, the phone and platform. Note the key crop here, while the
    // prefix lookups send corp.
    public void exportMobileSearch(String mobileBegin, String mobileMiddle, String cityCode, String provinceCode, String mobileEnd, String crop, String mobileContains, final Callback<ExportExcelDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/exportMobilePhoneExcel");
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().id));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("platform", PackageUtil.getPackageName(MyApp.getContext()));
        http.param("crop", crop);
        http.param("province_code", provinceCode);
        http.param("city_code", cityCode);
        http.param("mobileBegin", mobileBegin);
        http.param("mobileContains", mobileContains);
        http.param("mobileMiddle", mobileMiddle);
        // StringUtils.isSpace is true for null, empty and whitespace-only strings, so a mobileEnd
        // of three spaces is left out.
        if (!StringUtils.isSpace(mobileEnd)) {
            http.param("mobileEnd", mobileEnd);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Requests an Excel export of a company search; search_param goes first, followed by the user
    // id, the phone and platform.
    public void exportCompanyGongshangExcel(String searchParam, final Callback<ExportExcelDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/exportCompanyGongshangExcel");
        http.param("search_param", searchParam);
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().id));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("platform", PackageUtil.getPackageName(MyApp.getContext()));
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Raw-reply export of a search on the trace path, handed to requestOriginal like
    // exportExcelOfESCompanyGongshang but sending only search_param.
    public void exportExcelOfCompanySearchTrace(String searchParam, OriginalRequestCallback callback) {
        Http http = Http.post("http://api.example/autodial/exportExcelOfCompanySearchTrace");
        http.param("search_param", searchParam);
        http.addSign();
        requestOriginal(http, callback);
    }

    // Searches places by keywords, types and city, then converts the server's MapInfoPageDO into
    // the page type the caller expects. A VIP user sends request_mode 2 with page_size 1000;
    // anyone else sends request_mode 1 with page_size 100. A reply with no items goes to onFial,
    // so the caller never receives an empty page on success.
    public void searchMap(final String keywords, final String types, final String city, final int page, final Callback<GaodePageResultDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/seachMap");
        http.param("keywords", keywords);
        http.param("types", types);
        http.param("city", city);
        http.param("page", String.valueOf(page));
        if (MyLoginUtil.isVip()) {
            http.param("request_mode", "2");
            http.param("page_size", "1000");
        } else {
            http.param("request_mode", "1");
            http.param("page_size", "100");
        }
        http.addSign();
        // The reply is parsed as MapInfoPageDO although the caller's Callback expects another
        // type; onSuccess below does the conversion.
        request(http, new TypeReference<ApiResult<MapInfoPageDO>>() {
        }, new ApiCallback<MapInfoPageDO>() {
            @Override
            public void onResult(ApiResult<MapInfoPageDO> response) {

            }

            @Override
            public void onSuccess(MapInfoPageDO data) {
                // All three tests are needed: data and its list may each be missing, and the size
                // test sends a zero-row page down the failure path.
                if (data != null && data.list != null && data.list.size() > 0) {
                    GaodePageResultDO pageData = new GaodePageResultDO();
                    // page maps to currentPageIndex and count to totalSize. A reply with page 2,
                    // count 350 and 100 items yields currentPageIndex 2, totalSize 350 and a list
                    // of 100 converted items.
                    pageData.currentPageIndex = data.page;
                    pageData.totalSize = data.count;
                    List<GaodeDO> list = new ArrayList<>();
                    // Each item's ten fields are copied one by one. A field added to MapInfoDO has
                    // to be copied here and in searchMapSync, or it is dropped without any error.
                    for (MapInfoPageDO.MapInfoDO ml : data.list) {
                        GaodeDO fgd = new GaodeDO();
                        fgd.id = ml.id;
                        fgd.name = ml.name;
                        fgd.address = ml.address;
                        fgd.type = ml.type;
                        fgd.adname = ml.adname;
                        fgd.cityname = ml.cityname;
                        fgd.pname = ml.pname;
                        fgd.urls = ml.urls;
                        fgd.location = ml.location;
                        fgd.tel = ml.tel;
                        list.add(fgd);
                    }
                    pageData.list = list;
                    callback.onSuccess(pageData);
                } else {
                    // The code -1 is set here, not by the server; the message says that the
                    // returned data is empty.
                    callback.onFial(-1, "返回数据为空");
                }

            }

            @Override
            public void onFail(int code, String message) {
                callback.onFial(code, message);
            }
        });

    }

    // Exports the results of a place search as Excel. keywords, types and city are sent as given,
    // along with the user id, the phone and platform; no paging params are sent.
    public void exportMapDataExcel(String keywords, String types, String city, final Callback<ExportExcelDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/exportMapDataExcel");
        http.param("keywords", keywords);
        http.param("types", types);
        http.param("city", city);
        http.param("user_id", String.valueOf(LoginUtil.getUserInfo().id));
        http.param("user_phone", LoginUtil.getUserInfo().getPhone());
        http.param("platform", PackageUtil.getPackageName(MyApp.getContext()));
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }


    // pname, cityname, adname and name are sent only when non-empty, while type and pageNumber are
    // always sent. This path takes pageNumber rather than page_index or page, and its reply is
    // already the caller's page type, so no conversion is needed.
    public void searchMapTrace(String pname, String cityname, String adname, String name, String type, int pageNumber, final Callback<GaodePageResultDO> callback) {
        Http http = Http.post("http://api.example/autodial/searchMapTrace");
        if (!TextUtils.isEmpty(pname)) {
            http.param("pname", pname);
        }
        if (!TextUtils.isEmpty(cityname)) {
            http.param("cityname", cityname);
        }
        if (!TextUtils.isEmpty(adname)) {
            http.param("adname", adname);
        }
        if (!TextUtils.isEmpty(name)) {
            http.param("name", name);
        }
        http.param("type", type);
        http.param("pageNumber", String.valueOf(pageNumber));
        http.addSign();
        request(http, new TypeReference<ApiResult<GaodePageResultDO>>() {
        }, new ApiCallback<GaodePageResultDO>() {
            @Override
            public void onResult(ApiResult<GaodePageResultDO> response) {

            }

            @Override
            public void onSuccess(GaodePageResultDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches the province and city list used by the place searches, sending nothing but the
    // signature.
    public void fetchGaoDeCity(final Callback<List<ProvinceGaodeDO>> callback) {
        Http http = Http.post("http://api.example/autodial/feachGaodeCity");
        http.addSign();
        request(http, new TypeReference<ApiResult<List<ProvinceGaodeDO>>>() {
        }, new ApiCallback<List<ProvinceGaodeDO>>() {
            @Override
            public void onResult(ApiResult<List<ProvinceGaodeDO>> response) {

            }

            @Override
            public void onSuccess(List<ProvinceGaodeDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts user_id and parses the reply into UserVipDO.
    public void fetchUserVipInfo(String userId, final Callback<UserVipDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchUserVipInfo");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<UserVipDO>>() {
        }, new ApiCallback<UserVipDO>() {
            @Override
            public void onResult(ApiResult<UserVipDO> response) {

            }

            @Override
            public void onSuccess(UserVipDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Takes only the callback and sets no params at all; the reply parses into VipPriceDO.
    public void fetchUserVipPrice(final Callback<VipPriceDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchUserVipPrice");
        request(http, new TypeReference<ApiResult<VipPriceDO>>() {
        }, new ApiCallback<VipPriceDO>() {
            @Override
            public void onResult(ApiResult<VipPriceDO> response) {

            }

            @Override
            public void onSuccess(VipPriceDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // The coupon code travels under the key code, and the CouponDO reply is passed to the caller
    // as is.
    public void useCoupon(String couponCode, final Callback<CouponDO> callback) {
        Http http = Http.post("http://api.example/autodial/useCoupon");
        http.param("code", couponCode);
        http.addSign();
        request(http, new TypeReference<ApiResult<CouponDO>>() {
        }, new ApiCallback<CouponDO>() {
            @Override
            public void onResult(ApiResult<CouponDO> response) {

            }

            @Override
            public void onSuccess(CouponDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts to fetchMobilePhoneCitys, whose name differs from the method's, and returns a
    // List<CityAndMobileDO>.
    public void fetchCitysAndMobileParams(final Callback<List<CityAndMobileDO>> callback) {
        Http http = Http.post("http://api.example/basetuoke/fetchMobilePhoneCitys");
        http.addSign();
        request(http, new TypeReference<ApiResult<List<CityAndMobileDO>>>() {
        }, new ApiCallback<List<CityAndMobileDO>>() {
            @Override
            public void onResult(ApiResult<List<CityAndMobileDO>> response) {

            }

            @Override
            public void onSuccess(List<CityAndMobileDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Fetches the starting number segments for a carrier and location; the carrier travels as
    // corp, while the searches send the key crop.
    public void fetchMobilePhoneBeginNumberParams(String cityCode, String corp, String provinceCode, final Callback<MobileBeginDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/fetchMobilePhoneBegin");
        http.param("corp", corp);
        http.param("city_code", cityCode);
        http.param("province_code", provinceCode);
        http.addSign();
        request(http, new TypeReference<ApiResult<MobileBeginDO>>() {
        }, new ApiCallback<MobileBeginDO>() {
            @Override
            public void onResult(ApiResult<MobileBeginDO> response) {

            }

            @Override
            public void onSuccess(MobileBeginDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Despite the End in its name, this posts to fetchMobilePhoneMiddle and replies with
    // MobileMidDO; mobile_start carries the starting segment the lookup is narrowed by.
    public void fetchMobilePhoneEndNumberParams(String mobileStart, String cityCode, String corp, String provinceCode, final Callback<MobileMidDO> callback) {
        Http http = Http.post("http://api.example/basetuoke/fetchMobilePhoneMiddle");
        http.param("mobile_start", mobileStart);
        http.param("corp", corp);
        http.param("city_code", cityCode);
        http.param("province_code", provinceCode);
        http.addSign();
        request(http, new TypeReference<ApiResult<MobileMidDO>>() {
        }, new ApiCallback<MobileMidDO>() {
            @Override
            public void onResult(ApiResult<MobileMidDO> response) {

            }

            @Override
            public void onSuccess(MobileMidDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Sends province_code, city_code, crop, mobileBegin, mobileMiddle, mobileContains and
    // page_index unconditionally, adds page_size with the vip flag, and adds mobileEnd only when
    // it has non-whitespace text. Keys mix camel case and underscores, and each must match the
    // server's key exactly.
    public void mobileSearch(String mobileBegin, String mobileMiddle, String cityCode, String provinceCode,
                             String mobileEnd, String crop, String mobileContains, int pageIndex, final Callback<MobileSearchPageResult> callback) {
        Http http = Http.post("http://api.example/basetuoke/mobileSearchNew");
        http.param("province_code", provinceCode);
        http.param("city_code", cityCode);
        http.param("crop", crop);
        http.param("mobileBegin", mobileBegin);
        http.param("mobileMiddle", mobileMiddle);
        http.param("mobileContains", mobileContains);
        http.param("page_index", String.valueOf(pageIndex));
        if (MyLoginUtil.isVip()) {
            http.param("page_size", "1000");
            http.param("vip", "1");
        } else {
            http.param("page_size", "100");
            http.param("vip", "0");
        }
        if (!StringUtils.isSpace(mobileEnd)) {
            http.param("mobileEnd", mobileEnd);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<MobileSearchPageResult>>() {
        }, new ApiCallback<MobileSearchPageResult>() {
            @Override
            public void onResult(ApiResult<MobileSearchPageResult> response) {

            }

            @Override
            public void onSuccess(MobileSearchPageResult data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }


    // Posts username and callee to ffhBind and parses the reply into FfhBindDO.
    public void ffhBind(String username, String callee, final Callback<FfhBindDO> callback) {
        Http http = Http.post("http://api.example/yuntuoke/ffhBind");
        http.param("username", username);
        http.param("callee", callee);
        http.addSign();
        request(http, new TypeReference<ApiResult<FfhBindDO>>() {
        }, new ApiCallback<FfhBindDO>() {
            @Override
            public void onResult(ApiResult<FfhBindDO> response) {

            }

            @Override
            public void onSuccess(FfhBindDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Keyed only by username; the reply parses into FfhUserInfoDO.
    public void ffhUserInfo(String username, final Callback<FfhUserInfoDO> callback) {
        Http http = Http.post("http://api.example/yuntuoke/ffhUserInfo");
        http.param("username", username);
        http.addSign();
        request(http, new TypeReference<ApiResult<FfhUserInfoDO>>() {
        }, new ApiCallback<FfhUserInfoDO>() {
            @Override
            public void onResult(ApiResult<FfhUserInfoDO> response) {

            }

            @Override
            public void onSuccess(FfhUserInfoDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts user_id and parses the reply into WebPhoneDO.
    public void fetchWebPhone(String userId, final Callback<WebPhoneDO> callback) {
        Http http = Http.post("http://api.example/autodial/fetchWebPhone");
        http.param("user_id", userId);
        http.addSign();
        request(http, new TypeReference<ApiResult<WebPhoneDO>>() {
        }, new ApiCallback<WebPhoneDO>() {
            @Override
            public void onResult(ApiResult<WebPhoneDO> response) {

            }

            @Override
            public void onSuccess(WebPhoneDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });

    }

    // The only wrapper built with Http.get; phone is still added through param and signed, as in
    // the POST calls.
    public void phoneLocal(String phone, final Callback<PhoneLocalDO> callback) {
        Http http = Http.get("http://api.example/yuntuoke/phoneLocal");
        http.param("phone", phone);
        http.addSign();
        request(http, new TypeReference<ApiResult<PhoneLocalDO>>() {
        }, new ApiCallback<PhoneLocalDO>() {
            @Override
            public void onResult(ApiResult<PhoneLocalDO> response) {

            }

            @Override
            public void onSuccess(PhoneLocalDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Posts to syncUserExcelDatas with only sync_code and no user id, returning a
    // List<ExcelUploadDataDO>.
    public void fetchUserExcelDatas(String syncCode, final Callback<List<ExcelUploadDataDO>> callback) {
        Http http = Http.post("http://api.example/autodial/syncUserExcelDatas");
        http.param("sync_code", syncCode);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<ExcelUploadDataDO>>>() {
        }, new ApiCallback<List<ExcelUploadDataDO>>() {
            @Override
            public void onResult(ApiResult<List<ExcelUploadDataDO>> response) {

            }

            @Override
            public void onSuccess(List<ExcelUploadDataDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Synchronous version of searchMap with the same field conversion, but it sends neither
    // request_mode nor page_size. It never reports failure: a null result, a missing list or an
    // empty list all give back a fresh page whose index, total and list stay unset. Data that is
    // present is converted whatever isSuccess says.
    public GaodePageResultDO searchMapSync(final String keywords, final String types, final String city, final int page) {
        Http http = Http.post("http://api.example/basetuoke/seachMap");
        http.param("keywords", keywords);
        http.param("types", types);
        http.param("city", city);
        http.param("page", String.valueOf(page));
        http.addSign();
        ApiResult<MapInfoPageDO> result = execute(http, new TypeReference<ApiResult<MapInfoPageDO>>() {
        });
        // Created before any test, so every path returns a non-null object.
        GaodePageResultDO pageData = new GaodePageResultDO();
        if (result != null) {
            MapInfoPageDO data = result.data;
            if (data != null && data.list != null && data.list.size() > 0) {
                pageData.currentPageIndex = data.page;
                pageData.totalSize = data.count;
                List<GaodeDO> list = new ArrayList<>();
                for (MapInfoPageDO.MapInfoDO ml : data.list) {
                    GaodeDO fgd = new GaodeDO();
                    fgd.id = ml.id;
                    fgd.name = ml.name;
                    fgd.address = ml.address;
                    fgd.type = ml.type;
                    fgd.adname = ml.adname;
                    fgd.cityname = ml.cityname;
                    fgd.pname = ml.pname;
                    fgd.urls = ml.urls;
                    fgd.location = ml.location;
                    fgd.tel = ml.tel;
                    list.add(fgd);
                }
                pageData.list = list;
            }
        }
        return pageData;
    }

    // The company-detail list lookups from here on share one shape: company_name, province_code
    // and page_index are added only when company_name is non-empty, so an empty name sends a
    // signed request with no params. The reply is a PageCompanyChildDetailDO parameterised by a
    // nested item type, here ICP.
    public void searchIcpList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchIcpList");
        // province_code and page_index share this test, so an empty province still goes out
        // whenever a name is present, but page 3 with an empty name sends no page number at all.
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ICP> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Same guarded shape as searchIcpList; items parse into PageCompanyChildDetailDO.Wechat.
    public void searchWechatList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchWechatList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Wechat> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup whose items parse into PageCompanyChildDetailDO.Weibo.
    public void searchWeiboList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Weibo>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchWeiboList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Weibo>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Weibo>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Weibo>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Weibo> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup whose items parse into PageCompanyChildDetailDO.APP.
    public void searchAppList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchAppList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.APP> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    public void searchCopyrightPledgeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchCopyrightPledgeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CopyrightPledge> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for MoveablePledge items, with the same three params added together.
    public void searchMoveablePledgeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchMoveablePledgeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.MoveablePledge> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for StockPledge items.
    public void searchStockPledgeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchStockPledgeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockPledge> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for StockFreeze items.
    public void searchStockFreezeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockFreeze>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchStockFreezeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockFreeze>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockFreeze>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockFreeze>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.StockFreeze> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for Auction items.
    public void searchAuctionList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchAuctionList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Auction> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for CourtNotice items.
    public void searchCourtNoticeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchCourtNoticeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtNotice> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for CourtOpenNotice items.
    public void searchCourtOpenNoticeList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchCourtOpenNoticeList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.CourtOpenNotice> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for SetCaseInfo items.
    public void searchSetCaseInfoList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchSetCaseInfoList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.SetCaseInfo> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for DistrustPerson items; searchDistrustPersonDetail below fetches a
    // single item of the same type.
    public void searchDistrustPersonList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchDistrustPersonList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.DistrustPerson> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Detail lookup, not a page: company_name and verdictCaseNumber are sent together only when
    // the name is non-empty, and the reply is one DistrustPerson rather than a page of them.
    public void searchDistrustPersonDetail(String company_name, String verdictCaseNumber, final Callback<PageCompanyChildDetailDO.DistrustPerson> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchDistrustPersonDetails");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("verdictCaseNumber", verdictCaseNumber);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.DistrustPerson>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.DistrustPerson>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.DistrustPerson> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.DistrustPerson data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Detail lookup for one ExecutePerson. It sends company_name with case_No under the same name
    // test, so a case number alone is never sent.
    public void searchExecutePersonDetail(String company_name, String case_No, final Callback<PageCompanyChildDetailDO.ExecutePerson> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchExecutePersonDetails");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("case_No", case_No);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.ExecutePerson>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.ExecutePerson>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.ExecutePerson> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.ExecutePerson data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Detail lookup for one LimitHighPay item. case_No and set_date ride on the company_name test,
    // so all three go out together or none does.
    public void searchLimitHighPayDetail(String company_name, String case_No, String set_date, final Callback<PageCompanyChildDetailDO.LimitHighPay> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchLimitHighPayDetails");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("case_No", case_No);
            http.param("set_date", set_date);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.LimitHighPay>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.LimitHighPay>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.LimitHighPay> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.LimitHighPay data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for ExecutePerson items, the paged counterpart of
    // searchExecutePersonDetail.
    public void searchExecutePersonList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchExecutePersonList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ExecutePerson> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for LimitHighPay items, the paged counterpart of
    // searchLimitHighPayDetail.
    public void searchLimitHighPayList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchLimitHighPayList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.LimitHighPay> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup on the searchIllegalPayList path for Illegal items.
    public void searchIllegalPayList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchIllegalPayList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Illegal> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for TaxIllegal items.
    public void searchTaxIllegalList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.TaxIllegal>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchTaxIllegalList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.TaxIllegal>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.TaxIllegal>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.TaxIllegal>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.TaxIllegal> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for OperationAbnormal items.
    public void searchOperationAbnormalList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchOperationAbnormalList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.OperationAbnormal> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for Penalty items.
    public void searchPenaltyList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchPenaltyList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Penalty> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup for License items.
    public void searchLicenseList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.License>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchLicenseList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.License>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.License>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.License>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.License> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    // Guarded list lookup on the searchFinancemList path, whose items parse into
    // PageCompanyChildDetailDO.Finance.
    public void searchFinancemList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance>> callback) {
        Http http = Http.post("http://api.example/huoyancha/searchFinancemList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Finance> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }


    /**
     * 产品著作权详情
     */
    public void searchProductDetail(String reg_No, final Callback<PageCompanyChildDetailDO.ProductCopyright> callback) {
        // reg_No is sent with no emptiness check, unlike the guarded list lookups, and the reply
        // is a single ProductCopyright item.
        Http http = Http.post("http://api.example/huoyancha/searchProductCopyrightDetails");
        http.param("reg_No", reg_No);
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.ProductCopyright>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.ProductCopyright>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.ProductCopyright> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.ProductCopyright data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 软著
     *
     * @param company_name 公司名称
     * @param province_code 省份代码
     * @param pageIndex 页码
     */
    public void searchSoftwareList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright>> callback) {
        // Guarded by company_name like the other list lookups; items parse into SoftwareCopyright.
        Http http = Http.post("http://api.example/huoyancha/searchSoftwareCopyrightList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.SoftwareCopyright> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 商标详情
     *
     * @param company_name 公司名称
     * @param reg_No 商标注册号
     */
    public void searchBrandDetail(String company_name, String global_type, String reg_No, final Callback<PageCompanyChildDetailDO.Brand> callback) {
        // All three params, including global_type, which the Javadoc does not describe, are sent
        // unconditionally; the reply is one Brand item.
        Http http = Http.post("http://api.example/huoyancha/searchBrandDetails");
        http.param("company_name", company_name);
        http.param("global_type", global_type);
        http.param("reg_No", reg_No);
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.Brand>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.Brand>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.Brand> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.Brand data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 商标
     *
     * @param company_name 公司名称
     * @param province_code 省份代码
     * @param pageIndex 页码
     */
    public void searchBrandList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand>> callback) {
        // Guarded list lookup for Brand items, paged by page_index like the others.
        Http http = Http.post("http://api.example/huoyancha/searchBrandList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Brand> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 专利
     */
    public void searchPatentList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent>> callback) {
        // Guarded list lookup for Patent items.
        Http http = Http.post("http://api.example/huoyancha/searchPatentList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.Patent> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 专利详情
     */
    public void searchPatentDetail(String apply_No, String patent_No, final Callback<PageCompanyChildDetailDO.Patent> callback) {
        // Both apply_No and patent_No must be non-empty for either to be sent. With apply_No set
        // and patent_No empty, the request goes out with no numbers at all.
        Http http = Http.post("http://api.example/huoyancha/searchPatentDetails");
        if (!TextUtils.isEmpty(patent_No) && !TextUtils.isEmpty(apply_No)) {
            http.param("apply_No", apply_No);
            http.param("patent_No", patent_No);
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.Patent>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.Patent>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.Patent> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.Patent data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 产品著作权
     */
    public void searchProductList(String company_name, String province_code, int pageIndex, final Callback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright>> callback) {
        // Guarded list lookup for ProductCopyright items; searchProductDetail fetches a single one
        // by reg_No.
        Http http = Http.post("http://api.example/huoyancha/searchProductCopyrightList");
        if (!TextUtils.isEmpty(company_name)) {
            http.param("company_name", company_name);
            http.param("province_code", province_code);
            http.param("page_index", String.valueOf(pageIndex));
        }
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright>>>() {
        }, new ApiCallback<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright>>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright>> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO<PageCompanyChildDetailDO.ProductCopyright> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 获取软著的详情
     */
    public void searchSoftwareDetail(String company_name, String reg_no, final Callback<PageCompanyChildDetailDO.SoftwareCopyright> callback) {
        // This sends the key reg_no in lower case, while searchProductDetail and searchBrandDetail
        // send reg_No; each must match its endpoint exactly. Both params are sent without checks.
        Http http = Http.post("http://api.example/huoyancha/searchSoftwareCopyrightDetails");
        http.param("company_name", company_name);
        http.param("reg_no", reg_no);
        http.addSign();
        request(http, new TypeReference<ApiResult<PageCompanyChildDetailDO.SoftwareCopyright>>() {
        }, new ApiCallback<PageCompanyChildDetailDO.SoftwareCopyright>() {
            @Override
            public void onResult(ApiResult<PageCompanyChildDetailDO.SoftwareCopyright> response) {

            }

            @Override
            public void onSuccess(PageCompanyChildDetailDO.SoftwareCopyright data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 导出的数据表
     */
    public void fetchExportRecord(String user_id, final Callback<List<ExportExcelDO>> callback) {
        // Lists the user's earlier exports as ExportExcelDO items, the same type the export calls
        // and uploadExportExcel return.
        Http http = Http.post("http://api.example/basetuoke/fetchExportRecord");
        http.param("user_id", user_id);
        http.addSign();
        request(http, new TypeReference<ApiResult<List<ExportExcelDO>>>() {
        }, new ApiCallback<List<ExportExcelDO>>() {
            @Override
            public void onResult(ApiResult<List<ExportExcelDO>> response) {

            }

            @Override
            public void onSuccess(List<ExportExcelDO> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }

    /**
     * 上传导出的Excel
     *
     * @param user_id  用户ID
     * @param user_phone  用户手机
     * @param export_num  导出的条数
     * @param platform  平台
     * @param describe  描述
     */
    public void uploadExportExcel(String user_id, String user_phone, String export_num, String platform, String describe, File file, final Callback<ExportExcelDO> callback) {
        // Uploads a finished export file under the key file, with its name URL-encoded as in the
        // record uploads, plus the user, the row count as a string, the platform and a
        // description; the reply is an ExportExcelDO.
        Http http = Http.post("http://api.example/basetuoke/uploadExportExcel");
        // Fallback name kept only if encoding throws, which UTF-8, a charset every Java runtime
        // supports, does not do.
        String encode = "EXCEL文件";
        try {
            encode = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        http.param("file", file, encode);
        http.param("user_id", user_id);
        http.param("user_phone", user_phone);
        http.param("export_num", export_num);
        http.param("platform", platform);
        http.param("describe", describe);
        http.addSign();
        request(http, new TypeReference<ApiResult<ExportExcelDO>>() {
        }, new ApiCallback<ExportExcelDO>() {
            @Override
            public void onResult(ApiResult<ExportExcelDO> response) {

            }

            @Override
            public void onSuccess(ExportExcelDO data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFial(code, message);
                }
            }
        });
    }
    // Takes UserApi.Callback instead of this class's Callback, so failures go to its onError
    // rather than onFial. No params are set before the request is made.
    public void fetchDialSupportDianxiaoka(final UserApi.Callback<List<DialSupportDianxiaokaDO>> callback){
        Http http= Http.post("http://api.example//autodial/fetchDialSupportDianxiaoka");
        request(http, new TypeReference<ApiResult<List<DialSupportDianxiaokaDO>>>(){}, new ApiCallback<List<DialSupportDianxiaokaDO>>() {
            @Override
            public void onResult(ApiResult<List<DialSupportDianxiaokaDO>> response) {
            }

            @Override
            public void onSuccess(List<DialSupportDianxiaokaDO> data) {
                if(callback!=null){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                if(callback!=null){
                    callback.onError(code,message);
                }
            }
        });
    }

}
