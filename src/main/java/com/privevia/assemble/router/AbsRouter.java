/*
 * Builds and launches Android activity navigations from an Intent, an in-app schema string or an
 * http/https URL, using fluent setters that store per-jump state and return the subclass's
 * VpRouter. A string target is resolved through a RouterTable rule to either a class loaded by
 * reflection or an implicit action, its query parameters are copied into a Bundle, and every
 * launch then passes through startForResultWithIntent, which applies the interceptor, extras and
 * flags. Failures found by these checks go to the optional result callback through onError. The
 * two public jump methods call commit in a finally block, so context, activity, extras, flags and
 * callbacks must be set again before each jump. Subclasses supply the schema prefixes, the default
 * web-view schema and the builder instance.
 */
package com.privevia.assemble.router;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.privevia.assemble.router.i.IRouterInterceptor;
import com.privevia.assemble.router.i.IRouterResultCallback;
import com.privevia.assemble.router.parse.Rule;
import com.privevia.assemble.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

abstract class AbsRouter {
    /**
     * Extras for the current jump, gathered from extra(), URL query parameters and interceptor
     * extras; created lazily and cleared by commit.
     */
    private Bundle mBundle;
    private Context mContext;
    private Activity mActivity;
    /**
     * -1 means no flags were given, so the Intent's own flags are left untouched; commit restores
     * -1.
     */
    private int mFlags = -1;
    private IRouterResultCallback mResultCallback;
    private IRouterInterceptor mInterceptor;
    /**
     * Per-jump web-view rule key set by webView(); when empty, getDefaultWebviewSchema decides.
     */
    private String mWebViewSchema;
    /**
     * Extra key under which the http or https URL reaches the activity resolved from the web-view
     * rule.
     */
    private static final String WEB_URL = "web_url";
    private String tag = "router ";

    /**
     * 设置
     * @param context
     * @return
     */
    public VpRouter context(Context context) {
        mContext = context;
        return getInstance();
    }

    public VpRouter fragment(Fragment fragment) {
        // Only the host activity is kept; Fragment.getActivity returns null for a detached
        // fragment, which leaves mActivity unset.
        mActivity = fragment.getActivity();
        return getInstance();
    }

    public VpRouter activity(Activity activity) {
        mActivity = activity;
        return getInstance();
    }

    public VpRouter flags(int flags) {
        mFlags = flags;
        return getInstance();
    }

    public VpRouter webView(String webViewShema) {
        mWebViewSchema = webViewShema;
        return getInstance();
    }

    /**
     * Passing -1 makes startForResultWithIntent use startActivity; an ActivityNotFoundException is
     * only logged, and commit in finally clears all builder state even when the launch fails.
     */
    public void jump(Object target) {
        try {
            jump(target, -1);
        } catch (ActivityNotFoundException e) {
            LogUtil.i(tag + "no activity found to handle intent");
        } finally {
            commit();
        }
    }

    public void jumpForResult(Object target, int requestCode) {
        // Both checks only report through onError; the launch in startForResultWithIntent
        // separately requires mActivity for any requestCode other than -1.
        if(requestCode < 0) {//无效的requestCode
            LogUtil.i(tag + "invalid requestCode,requestCode must >=0");
            onError(RouterError.ERROR_CODE_JUMPFORRESULT_REQUEST_CODE_INVALID);
        }
        if(mActivity == null) {
            LogUtil.i(tag + "startActivityForResult need Activity context , please setActivity or setFragment before");
            onError(RouterError.ERROR_CODE_NOT_SET_ACTIVITY);
        }
        try {
            jump(target, requestCode);
        } catch (ActivityNotFoundException e) {
            LogUtil.i(tag + "no activity found to handle intent");
        } finally {
            commit();
        }
    }

    /**
     * 添加拦截器
     * @param interceptor
     * @return
     */
    public VpRouter setInterceptor(IRouterInterceptor interceptor) {
        mInterceptor = interceptor;
        return getInstance();
    }

    /**
     * 添加错误回调
     * @param callback
     * @return
     */
    public VpRouter setResultCallback(IRouterResultCallback callback) {
        mResultCallback = callback;
        return getInstance();
    }

    /**
     *
     * @param target intent act schema or url
     */
    void jump(Object target, int requestCode) {
        if(target == null) {
            LogUtil.i(tag + "target is null");
            onError(RouterError.ERROR_CODE_JUMP_TARGET_IS_NULL_OR_EMPTY);
            return;
        }

        // An Intent is launched as given, skipping rule lookup and URL parsing, while mBundle,
        // flags and the interceptor still apply.
        if(target instanceof Intent) {
            LogUtil.i(tag + "target is Intent");
            startForResultWithIntent((Intent)target, requestCode);
        } else if(target instanceof String) {
            String targetUrlOrSchema = (String)target;
            LogUtil.i(tag + "target : " + targetUrlOrSchema);
            if(TextUtils.isEmpty(targetUrlOrSchema)) {
                LogUtil.i(tag + "target is empty");
                onError(RouterError.ERROR_CODE_JUMP_TARGET_IS_NULL_OR_EMPTY);
                return;
            }

            if(isConfigedSchemaPrefix(targetUrlOrSchema)) { //启动app内页面
                parseUrlParams2Bundle(targetUrlOrSchema);
                startWithSchema(filterSchema(targetUrlOrSchema), requestCode);
            } else if(targetUrlOrSchema.startsWith("http:") || targetUrlOrSchema.startsWith("https:")) {//打开web
                parseUrlParams2Bundle(targetUrlOrSchema);
                startWithHttp(targetUrlOrSchema, requestCode);
            } else {
                LogUtil.i(tag + "invalid url or schema:" + targetUrlOrSchema);
                onError(RouterError.ERROR_CODE_INVALID_URL_OR_SCHEMA);
            }
        }
    }

    /**
     * 判断url或schema是否包含已添加的schema前缀
     * @param url
     * @return
     */
    boolean isConfigedSchemaPrefix(String url) {
        if(getSchemaPrefixList() != null && getSchemaPrefixList().size() > 0) {
            for(String prefix : getSchemaPrefixList()) {
                if(url.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    abstract List<String> getSchemaPrefixList();

    /**
     * Every builder setter returns this value, so chained calls reach whatever object the subclass
     * returns here.
     */
    abstract VpRouter getInstance();

    /**
     * @param schema
     * @param requestCode
     */
    void startWithSchema(String schema, int requestCode) {
        // The rule is looked up by the query-free schema; a class that loads by name yields an
        // explicit Intent, otherwise the rule's action is tried as an implicit Intent.
        Rule rule = RouterTable.get().getRule(schema);
        if(rule != null) {
            Class clazz = reflectClazz(rule.getClazz());//反射获取类
            if(clazz != null) {
                LogUtil.i(tag + "通过反射启动intent(" + rule.getClazz() + ")");
                startWithReflect(clazz, requestCode,null);
            } else {//反射失败, 识别为隐式intent
                LogUtil.i(tag + "反射获取class失败 " + rule.getClazz());
                LogUtil.i(tag + "通过隐式意图启动intent");
                startWithAction(rule.getAction(),requestCode,null);
            }
        } else {
            LogUtil.i(tag + "startWithSchema, rule is null");
            onError(RouterError.ERROR_CODE_SCHEMA_RULE_IS_NULL);
        }
    }

    /**
     *
     * @param url
     * @param requestCode
     */
    void startWithHttp(String url, int requestCode) {
        if(TextUtils.isEmpty(url)) {
            LogUtil.i(tag + "startWithHttp url is empty");
            onError(RouterError.ERROR_CODE_WEBVIEW_URL_IS_EMPTY);
            return;
        }

        // A value from webView() overrides the subclass default for this jump only.
        String webViewSchema = TextUtils.isEmpty(mWebViewSchema) ? getDefaultWebviewSchema() : mWebViewSchema;

        if(TextUtils.isEmpty(webViewSchema)) {
            LogUtil.i(tag + "webviewSchema is empty");
            onError(RouterError.ERROR_CODE_WEBVIEW_SCHEMA_NOT_SET);
            return;
        }

        // Web pages open in whatever activity the web-view schema's rule names, with the URL
        // passed in the WEB_URL extra.
        Rule rule = RouterTable.get().getRule(webViewSchema);
        if(rule != null) {
            Class clazz = reflectClazz(rule.getClazz());//反射获取类
            if(clazz != null) {
                LogUtil.i(tag + "通过反射启动intent(" + rule.getClazz() + ")");
                LogUtil.i(tag + "通过反射启动intent");
                startWithReflect(clazz, requestCode, url);
            } else {//反射失败, 识别为隐式intent
                LogUtil.i(tag + "反射获取class失败 " + rule.getClazz());
                LogUtil.i(tag + "通过隐式意图启动intent");
                startWithAction(rule.getAction(),requestCode, url);
            }
        } else {
            LogUtil.i(tag + "startWithHttp rule is null");
            onError(RouterError.ERROR_CODE_WEBVIEW_RULE_IS_NULL);
        }
    }

    abstract String getDefaultWebviewSchema();

    void startWithReflect(Class clazz, int requestCode, String url) {
        Intent intent = null;
        //获取context
        if(mContext != null) {
            intent = new Intent(mContext, clazz);
        } else if(mActivity != null) {
            intent = new Intent(mActivity, clazz);
        }
        if(intent == null) {
            LogUtil.i(tag + "intent is null, invalid package Context!");
            onError(RouterError.ERROR_CODE_INVALID_PACKAGE_CONTEXT);
            return;
        }
        // Only the http path passes a URL; the schema path passes null and adds no extra.
        if(!TextUtils.isEmpty(url)) { //http方式支持
            intent.putExtra(WEB_URL, url);
        }
        startForResultWithIntent(intent, requestCode);
    }

    void startWithAction(String intentAction, int requestCode, String url) {
        if(!TextUtils.isEmpty(intentAction)) {
            Intent intent = new Intent();
            intent.setAction(intentAction);
            if(!TextUtils.isEmpty(url)) { //http方式支持
                intent.putExtra(WEB_URL, url);
            }
            startForResultWithIntent(intent, requestCode);
        } else {
            LogUtil.i(tag + "startWithSchema intentAction is empty");
            onError(RouterError.ERROR_CODE_INTENTACTION_IS_EMPTY);
        }
    }

    /**
     *
     * @param intent
     * @param requestCode
     */
    void startForResultWithIntent(Intent intent, int requestCode) {
        // The interceptor runs before every launch: cancel() returning true stops the jump with an
        // error, otherwise addExtras is merged, and putAll lets interceptor values replace
        // same-named keys already in mBundle.
        if(mInterceptor != null) {
            if(mInterceptor.cancel()) { //拦截跳转
                LogUtil.i(tag + "interceptor canceled this jump");
                onError(RouterError.ERROR_CODE_JUMP_CANCELED_BY_INTERCEPTOR);
                return;
            }
            Bundle moreExtras = mInterceptor.addExtras();
            if(moreExtras != null) {
                //合并bundle
                if(mBundle != null) {
                    mBundle.putAll(moreExtras);
                } else {
                    // With no Bundle yet, the interceptor's own Bundle object is adopted, so
                    // commit later clears that same object.
                    mBundle = moreExtras;
                }
            }
        }
        // -1 means a plain startActivity, run from the Activity or, failing that, the Context; any
        // other code needs an Activity for startActivityForResult.
        if(requestCode == -1) {// startActivity
            if(mActivity != null) {
                //注入bundle
                if(mBundle != null) {
                    intent.putExtras(mBundle);
                }
                //注入flags
                if(mFlags != -1) {
                    // setFlags replaces every flag already on the Intent, including those on an
                    // Intent passed straight to jump.
                    intent.setFlags(mFlags);
                }
                mActivity.startActivity(intent);
                //回调
                if(mResultCallback != null) {
                    // onSuccess fires once startActivity returns; if it throws
                    // ActivityNotFoundException the callback is skipped and the exception reaches
                    // the public jump methods, which log it.
                    mResultCallback.onSuccess();
                }
            } else if(mContext != null) {
                //注入bundle
                if(mBundle != null) {
                    intent.putExtras(mBundle);
                }
                //注入flags
                if(mFlags != -1) {
                    intent.setFlags(mFlags);
                }
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity Context, so callers on this path supply it through flags() or the
                // passed Intent.
                mContext.startActivity(intent);
                //回调
                if(mResultCallback != null) {
                    mResultCallback.onSuccess();
                }
            } else{
                LogUtil.i(tag + "startActivity fail , mActivity or mContext is null");
                onError(RouterError.ERROR_CODE_NOT_SET_ACTIVITY_OR_CONTEXT);
            }
        } else {// startActivityForResult
            if(mActivity != null) {
                //注入bundle
                if(mBundle != null) {
                    intent.putExtras(mBundle);
                }
                //注入flags
                if(mFlags != -1) {
                    intent.setFlags(mFlags);
                }
                mActivity.startActivityForResult(intent, requestCode);
                //回调
                if(mResultCallback != null) {
                    mResultCallback.onSuccess();
                }
            } else {
                LogUtil.i(tag + "startActivityForResult fail , mActivity is null");
                onError(RouterError.ERROR_CODE_NOT_SET_ACTIVITY);
            }
        }
    }

    /**
     * 重置本次跳转的所有状态
     */
    void commit() {
        // Restores every builder field to its default so one jump's extras, targets, callbacks and
        // flags never carry into the next, and drops the Context and Activity references.
        if(mBundle != null) {
            mBundle.clear();
            mBundle = null;
        }
        if(mContext != null) {
            mContext = null;
        }
        if(mActivity != null) {
            mActivity = null;
        }
        if(mInterceptor != null) {
            mInterceptor = null;
        }
        if(mResultCallback != null) {
            mResultCallback = null;
        }
        if(mWebViewSchema != null){
            mWebViewSchema = null;
        }
        mFlags = -1;
    }

    /**
     * 添加额外参数，支持String、基本类型及其数组、serializable、parcelable
     * @param key
     * @param object
     * @return
     */
    public VpRouter extra(String key, Object object) {
        // The Bundle is created on first use; a null value or a type matching no branch stores
        // nothing but still returns the builder.
        if(mBundle == null) {
            mBundle = new Bundle();
        }
        if(object instanceof String) {
            mBundle.putString(key, (String)object);
        } else if(object instanceof String[]) {
            mBundle.putStringArray(key, (String[]) object);
        } else if(object instanceof Byte) {
            mBundle.putByte(key, (Byte) object);
        } else if(object instanceof byte[]) {
            mBundle.putByteArray(key, (byte[]) object);
        } else if(object instanceof Short) {
            mBundle.putShort(key, (Short) object);
        } else if(object instanceof short[]) {
            mBundle.putShortArray(key, (short[]) object);
        } else if(object instanceof Character) {
            mBundle.putChar(key, (Character) object);
        } else if(object instanceof char[]) {
            mBundle.putCharArray(key, (char[]) object);
        } else if(object instanceof Boolean) {
            mBundle.putBoolean(key, (Boolean) object);
        } else if(object instanceof boolean[]) {
            mBundle.putBooleanArray(key, (boolean[]) object);
        } else if(object instanceof Double) {
            mBundle.putDouble(key, (Double) object);
        } else if(object instanceof double[]) {
            mBundle.putDoubleArray(key, (double[]) object);
        } else if(object instanceof Float) {
            mBundle.putFloat(key, (Float) object);
        } else if(object instanceof float[]){
            mBundle.putFloatArray(key, (float[]) object);
        } else if(object instanceof Integer) {
            mBundle.putInt(key, (Integer) object);
        } else if(object instanceof int[]) {
            mBundle.putIntArray(key, (int[]) object);
        } else if(object instanceof Serializable) {
            // String and the boxed primitives also implement Serializable, so their typed branches
            // must stay above this one to keep their typed Bundle entries.
            mBundle.putSerializable(key, (Serializable) object);
        } else if(object instanceof Parcelable) {
            mBundle.putParcelable(key, (Parcelable) object);
        } else if(object instanceof Parcelable[]) {
            mBundle.putParcelableArray(key, (Parcelable[]) object);
        }
        return getInstance();
    }

    /**
     * url参数全部转为全小写
     * @param url
     */
    void parseUrlParams2Bundle(String url) {
        if(url != null) {
            // The whole URL is trimmed and lowercased before splitting, so "?ID=Ab" stores key
            // "id" with value "ab"; the caller's own string keeps its case for the rule lookup.
            url = url.trim().toLowerCase();
            int paramsTag = url.indexOf("?");
            if(paramsTag > -1) {
                String params = url.substring(paramsTag + 1);
                String[] kVs = params.split("&");
                if(kVs.length > 0) {
                    if(mBundle == null) {
                        mBundle = new Bundle();
                    }
                    for(String kV : kVs) {
                        // A pair counts only when splitting on = gives exactly two parts: "a=1" is
                        // stored, while "b", "a=" and "a=1=2" each report URL_PARAMS_INVALID and
                        // the loop moves on; a repeated key keeps its last value.
                        String[] items = kV.split("=");
                        if(items.length == 2) {
                            String key = items[0];
                            String value = items[1];
                            mBundle.putString(key, value);
                        } else {
                            onError(RouterError.ERROR_CODE_URL_PARAMS_INVALID);
                        }
                    }
                }
            }
        }
    }

    String filterSchema(String schema) {
        String filteredSchema = schema;
        int paramsTag = schema.indexOf("?");//去除schema参数部分
        if(paramsTag > -1) {
            filteredSchema = schema.substring(0, paramsTag);
        }
        return filteredSchema;
    }

    /**
     * 反射获取类
     *
     * @param rule
     * @return
     */
    public Class reflectClazz(String rule) {
        // An empty class name returns null so the caller falls back to the rule's action; a class
        // that cannot be found is logged and also gives null.
        if(TextUtils.isEmpty(rule)) return null;
        Class clazz = null;
        try {
            clazz = Class.forName(rule);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtil.i(tag + "reflectClazz ClassNotFoundException");
        }
        return clazz;
    }

    /**
     * 通知错误回调
     * @param errCode
     */
    void onError(int errCode) {
        // Without a result callback, errors are visible only in the log.
        if(mResultCallback != null) {
            mResultCallback.onFail(RouterError.get(errCode));
        }
    }
}
