/*
 * Captures native crash reports and decides which rule, if any, to file them under. nativeInitInfo
 * runs first: it builds a default CrashRule from the SDK name, version, detail and package list,
 * stores it with the application context and the sdkOnly flag in the shared static CrashDelegate,
 * saves it through the rule store, and then calls the native init. nativeMsgProcessor later reads
 * the saved rule list back and takes the stack of the named thread. It then picks the first rule
 * whose package appears in that stack and builds a JSON report of the crash text plus the stacks
 * of a fixed set of watched threads, which it passes to UploadUtil.report.
 */
package com.autonavi.amap.mapcore;

import amap.support.CrashDelegate;
import amap.support.CrashRule;
import amap.support.CrashRuleParser;
import amap.support.StorageUtil;
import amap.support.ThreadStackUtil;
import amap.support.UploadUtil;
import app.common.StringUtil;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col.n3.jl;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgProcessor {
  /**
   * Shared by both static methods: nativeInitInfo writes its context, defaultRule and sdkOnly
   * fields, and nativeMsgProcessor reads them.
   */
  private static CrashDelegate mDelegate = new CrashDelegate();

  public static void nativeInitInfo(final Context context, boolean sdkOnly, String sdkName, String sdkVersion, String detail, String[] packages) {
    CrashDelegate crashDelegate = mDelegate;
    try {
      CrashRule.Builder builder = new CrashRule.Builder(sdkName, sdkVersion, sdkName);
      builder.setPackages(packages);
      builder.detail = detail;
      CrashRule rule = builder.build();
      // With a null context the delegate fields stay unset and no rule is saved, but nativeInit
      // below still runs.
      if (context != null) {
        Context applicationContext = context.getApplicationContext();
        crashDelegate.context = applicationContext;
        crashDelegate.defaultRule = rule;
        crashDelegate.sdkOnly = sdkOnly;
        crashDelegate.ruleStore.save(applicationContext, rule);
      }
    } catch (jl e) {
    }
    // Reached even when building the rule throws jl, so native init is attempted in every case.
    nativeInit(context);
  }

  public static void nativeMsgProcessor(String crashInfo, String threadName) {
    CrashDelegate crashDelegate = mDelegate;
    CrashRuleParser ruleStore = crashDelegate.ruleStore;
    // Saved rules come back as a JSON array string under the key "rbck"; malformed JSON falls into
    // the catch below and yields an empty list.
    String storedRules = StorageUtil.read(crashDelegate.context, ruleStore.storeName, "rbck");
    CrashRule matchedRule = null;
    ArrayList<CrashRule> rules;
    try {
      JSONArray jSONArray = new JSONArray(storedRules);
      if (jSONArray.length() == 0) {
        rules = new ArrayList<>();
      } else {
        rules = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
          CrashRule crashRule;
          try {
            // An entry that fails to parse is dropped instead of failing the whole list, so three
            // entries with a malformed second one leave two rules.
            crashRule = CrashRuleParser.parse(jSONArray.getJSONObject(i));
          } catch (JSONException e) {
            crashRule = null;
          }
          if (crashRule != null) {
            rules.add(crashRule);
          }
        }
      }
    } catch (JSONException e) {
      rules = new ArrayList<>();
    }
    Context appContext = crashDelegate.context;
    boolean sdkOnly = crashDelegate.sdkOnly;
    CrashRule defaultRule = crashDelegate.defaultRule;
    // Stack of the named thread: null if no thread matches, empty if there is no name or no stack
    String stack;
    findStack:
    {
      if (threadName != null) {
        Iterator<Thread> it = Thread.getAllStackTraces().keySet().iterator();
        Thread next;
        // Names match loosely: the first thread whose name contains threadName, or is contained in
        // it, is taken, e.g. threadName "GLThread 12" matches a thread named "GLThread".
        do {
          if (!it.hasNext()) {
            stack = null;
            break findStack;
          }
          next = it.next();
        } while (next == null || TextUtils.isEmpty(next.getName())
            || !threadName.contains(next.getName()) && !next.getName().contains(threadName));
        StackTraceElement[] stackTrace = next.getStackTrace();
        if (stackTrace != null) {
          StringBuffer stringBuffer = new StringBuffer();
          for (StackTraceElement stackTraceElement : stackTrace) {
            // Each frame is written as "at <frame><br />", so the stack text is separated by HTML
            // line breaks.
            stringBuffer.append("at ");
            stringBuffer.append(stackTraceElement);
            stringBuffer.append("<br />");
          }
          stack = stringBuffer.toString();
          break findStack;
        }
      }
      // Reached when threadName is null or the matched thread has no stack array.
      stack = "";
    }
    // A null or empty stack matches no rule, so with sdkOnly set nothing is reported.
    if (!TextUtils.isEmpty(stack)) {
      findRule:
      for (int i = 0; i < rules.size(); i++) {
        CrashRule rule = rules.get(i);
        if (rule != null) {
          String[] packages = rule.getPackages();
          for (int j = 0; j < packages.length; j++) {
            if (!TextUtils.isEmpty(packages[j]) && stack.contains(packages[j])) {
              matchedRule = rule;
              break findRule;
            }
          }
        }
      }
    }
    // Reports only when every crash is wanted (sdkOnly false) or the stack named a known package.
    if (!sdkOnly || matchedRule != null) {
      String crashStack = StringUtil.concat(crashInfo, "<br />", stack);
      if (threadName == null) {
        threadName = "";
      }
      Iterator<Thread> it2 = Thread.getAllStackTraces().keySet().iterator();
      // A thread is collected when its name and a watched name contain one another; a thread
      // matching several watched names is added once per match.
      String[] strArr = {"AMapPboRenderThread", "GLThread", "AMapGlRenderThread", "AMapThreadUtil", "GNaviMap", "main"};
      JSONArray backStacks = new JSONArray();
      while (it2.hasNext()) {
        Thread next2 = it2.next();
        // Exact equality here, unlike the loose match above, decides which thread to leave out.
        if (next2 != null && !threadName.equals(next2.getName())) {
          for (int i = 0; i < 6; i++) {
            String watched = strArr[i];
            String name = next2.getName();
            if (!TextUtils.isEmpty(watched) && !TextUtils.isEmpty(name) && (watched.contains(name) || name.contains(watched))
                && ThreadStackUtil.toJson(next2) != null) {
              backStacks.put(ThreadStackUtil.toJson(next2));
            }
          }
        }
      }
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put("crashStack", crashStack);
        jSONObject.put("backStacks", backStacks);
      } catch (Throwable e) {
      }
      String report = jSONObject.toString();
      if (!TextUtils.isEmpty(report)) {
        try {
          // Unmatched crashes go under the default rule with type 1 and the app-crash class name;
          // matched ones go under the matched rule with type 0.
          if (!sdkOnly && matchedRule == null) {
            UploadUtil.report(appContext, defaultRule, report, 1, "NATIVE_APP_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
          } else {
            UploadUtil.report(appContext, matchedRule, report, 0, "NATIVE_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
          }
        } catch (Throwable e) {
        }
      }
    }
  }

  public static native int nativeInit(Context context);
}
