/*
 * Defines the router's failure values: fifteen int codes, each paired with a message constant, and
 * a static table that maps each code to one prebuilt RouterError. Package code calls get(code) to
 * fetch that shared instance, and IRouterResultCallback.onFail receives this type. toString
 * renders the code and message for logs.
 */
package com.privevia.assemble.router;

import android.util.SparseArray;

/**
 * 路由错误类，包含错误码、错误信息
 */

public class RouterError {
    /**
     * Codes run 0 through 9 and then continue at 16 through 20, so 10 to 15 are unused; a new code
     * only needs a value not already taken, because the SparseArray keys are plain ints and gaps
     * cost nothing.
     */
    public static final int ERROR_CODE_UNKNOWN = 0;
    public static final int ERROR_CODE_NOT_SET_ACTIVITY_OR_CONTEXT = 1;
    public static final int ERROR_CODE_NOT_SET_ACTIVITY = 2;
    public static final int ERROR_CODE_JUMPFORRESULT_REQUEST_CODE_INVALID = 3;
    public static final int ERROR_CODE_JUMP_TARGET_IS_NULL_OR_EMPTY = 4;
    public static final int ERROR_CODE_INVALID_URL_OR_SCHEMA = 5;
    public static final int ERROR_CODE_INVALID_PACKAGE_CONTEXT = 6;
    public static final int ERROR_CODE_INTENTACTION_IS_EMPTY = 7;
    public static final int ERROR_CODE_WEBVIEW_SCHEMA_NOT_SET = 8;
    public static final int ERROR_CODE_WEBVIEW_RULE_IS_NULL = 9;
    public static final int ERROR_CODE_WEBVIEW_URL_IS_EMPTY = 16;
    public static final int ERROR_CODE_JUMP_CANCELED_BY_INTERCEPTOR = 17;
    public static final int ERROR_CODE_SCHEMA_RULE_IS_NULL = 18;
    public static final int ERROR_CODE_URL_PARAMS_INVALID = 19;
    public static final int ERROR_CODE_PACKAGE_INVALID = 20;

    /**
     * Each message pairs with the code constant that has the same suffix, except that
     * ERROR_CODE_UNKNOWN is paired with ERROR_MSG_KNOWN; several messages name the setter or XML
     * entry the caller has to provide, such as the requestCode needing to be at least 0.
     */
    public static final String ERROR_MSG_KNOWN = "未知错误";
    public static final String ERROR_MSG_NOT_SET_ACTIVITY_OR_CONTEXT = "没有设置context,请先调用setContext或setActivity或setFragment方法";
    public static final String ERROR_MSG_NOT_SET_ACTIVITY = "没有设置activity,请先调用setActivity或者setFragment方法, startActivityForResult需要Activity context";
    public static final String ERROR_MSG_JUMPFORRESULT_REQUEST_CODE_INVALID = "jumpForResult方法的requestCode必须大于等于0";
    public static final String ERROR_MSG_JUMP_TARGET_IS_NULL_OR_EMPTY = "跳转的target是null或空";
    public static final String ERROR_MSG_INVALID_URL_OR_SCHEMA = "非法的url或schema";
    public static final String ERROR_MSG_INVALID_PACKAGE_CONTEXT = "startWithReflect 非法的packageContext,new Intent(mContext,clazz) 等于null";
    public static final String ERROR_MSG_INTENTACTION_IS_EMPTY = "startWithAction intentAction is empty";
    public static final String ERROR_MSG_WEBVIEW_SCHEMA_NOT_SET = "webviewSchema 没有配置，请在XML中配置的webview schema";
    public static final String ERROR_MSG_WEBVIEW_RULE_IS_NULL = "webview的路由没有配置，请在XML中配置的webview的路由规则";
    public static final String ERROR_MSG_WEBVIEW_URL_IS_EMPTY = "startWithHttp URL is empty";
    public static final String ERROR_MSG_JUMP_CANCELED_BY_INTERCEPTOR = "跳转行为被拦截器拦截";
    public static final String ERROR_MSG_SCHEMA_RULE_IS_NULL = "schema的路由没有配置，请在XML中配置的schema的路由规则";
    public static final String ERROR_MSG_URL_PARAMS_INVALID = "http或者schema的url参数格式不正确";
    public static final String ERROR_MSG_PACKAGE_INVALID = "路由表class字段配置错误 获取package错误";

    /**
     * Only the constructor assigns code and msg, and toString is the only member here that reads
     * them.
     */
    private int code;
    private String msg;

    /**
     * Filled once by the static block below when the class loads, so every code-to-instance pair
     * exists before get can run.
     */
    private static SparseArray<RouterError> errorMap = new SparseArray<>();

    static {
        // Each entry stores an instance whose code matches its key; adding a new code requires
        // both a constant and a put here, or get returns null for it.
        errorMap.put(ERROR_CODE_UNKNOWN, new RouterError(ERROR_CODE_UNKNOWN, ERROR_MSG_KNOWN));
        errorMap.put(ERROR_CODE_NOT_SET_ACTIVITY_OR_CONTEXT, new RouterError(ERROR_CODE_NOT_SET_ACTIVITY_OR_CONTEXT, ERROR_MSG_NOT_SET_ACTIVITY_OR_CONTEXT));
        errorMap.put(ERROR_CODE_NOT_SET_ACTIVITY, new RouterError(ERROR_CODE_NOT_SET_ACTIVITY, ERROR_MSG_NOT_SET_ACTIVITY));
        errorMap.put(ERROR_CODE_JUMPFORRESULT_REQUEST_CODE_INVALID, new RouterError(ERROR_CODE_JUMPFORRESULT_REQUEST_CODE_INVALID, ERROR_MSG_JUMPFORRESULT_REQUEST_CODE_INVALID));
        errorMap.put(ERROR_CODE_JUMP_TARGET_IS_NULL_OR_EMPTY, new RouterError(ERROR_CODE_JUMP_TARGET_IS_NULL_OR_EMPTY, ERROR_MSG_JUMP_TARGET_IS_NULL_OR_EMPTY));
        errorMap.put(ERROR_CODE_INVALID_URL_OR_SCHEMA, new RouterError(ERROR_CODE_INVALID_URL_OR_SCHEMA, ERROR_MSG_INVALID_URL_OR_SCHEMA));
        errorMap.put(ERROR_CODE_INVALID_PACKAGE_CONTEXT, new RouterError(ERROR_CODE_INVALID_PACKAGE_CONTEXT, ERROR_MSG_INVALID_PACKAGE_CONTEXT));
        errorMap.put(ERROR_CODE_INTENTACTION_IS_EMPTY, new RouterError(ERROR_CODE_INTENTACTION_IS_EMPTY, ERROR_MSG_INTENTACTION_IS_EMPTY));
        errorMap.put(ERROR_CODE_WEBVIEW_SCHEMA_NOT_SET, new RouterError(ERROR_CODE_WEBVIEW_SCHEMA_NOT_SET, ERROR_MSG_WEBVIEW_SCHEMA_NOT_SET));
        errorMap.put(ERROR_CODE_WEBVIEW_RULE_IS_NULL, new RouterError(ERROR_CODE_WEBVIEW_RULE_IS_NULL, ERROR_MSG_WEBVIEW_RULE_IS_NULL));
        errorMap.put(ERROR_CODE_WEBVIEW_URL_IS_EMPTY, new RouterError(ERROR_CODE_WEBVIEW_URL_IS_EMPTY, ERROR_MSG_WEBVIEW_URL_IS_EMPTY));
        errorMap.put(ERROR_CODE_JUMP_CANCELED_BY_INTERCEPTOR, new RouterError(ERROR_CODE_JUMP_CANCELED_BY_INTERCEPTOR, ERROR_MSG_JUMP_CANCELED_BY_INTERCEPTOR));
        errorMap.put(ERROR_CODE_SCHEMA_RULE_IS_NULL, new RouterError(ERROR_CODE_SCHEMA_RULE_IS_NULL, ERROR_MSG_SCHEMA_RULE_IS_NULL));
        errorMap.put(ERROR_CODE_URL_PARAMS_INVALID, new RouterError(ERROR_CODE_URL_PARAMS_INVALID, ERROR_MSG_URL_PARAMS_INVALID));
        errorMap.put(ERROR_CODE_PACKAGE_INVALID, new RouterError(ERROR_CODE_PACKAGE_INVALID, ERROR_MSG_PACKAGE_INVALID));
    }

    /**
     * Public, so callers can build errors with any code or text; such instances are not added to
     * errorMap and get never returns them.
     */
    public RouterError(int code, String message) {
        this.code = code;
        this.msg = message;
    }

    @Override
    public String toString() {
        // For example, get(17).toString() yields RouterError{code=17, msg='...'} with the
        // interceptor-cancel message inside the quotes.
        return "RouterError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * SparseArray.get returns null for a key never put, so get(10) gives null; for a registered
     * code such as 5 every call returns the same shared object.
     */
    static RouterError get(int code) {
        return errorMap.get(code);
    }
}
