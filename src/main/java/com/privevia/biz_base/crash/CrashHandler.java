/*
 * Catches uncaught exceptions process-wide, saves the stack trace to preferences and tries to
 * upload it, then lets the previous default handler finish the crash. init must run first, because
 * it records the user fields and context and installs this singleton as the default handler. The
 * report is written before the upload starts and is cleared only after a successful upload. A
 * report that did not go out stays stored, and uploadCrash can resend it on a later run.
 */
package com.privevia.biz_base.crash;

import android.content.Context;
import android.text.TextUtils;

import com.privevia.assemble.utils.DeviceUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.network.api.smart.ApiResult;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CrashHandler implements UncaughtExceptionHandler {
    
    public static final String TAG = "CrashHandler";

    private static final String SP_NAME = "sp_name_crash_info";
    private static final String SP_KEY = "sp_key_crash_info";

    private Context mContext;
    private UncaughtExceptionHandler mDefaultHandler;
    private static CrashHandler instance;

    private String mUserId = "";
    private String mUserPhone = "";

    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    public void init(Context context, String userId, String userPhone) {
        mUserId = userId;
        mUserPhone = userPhone;
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is kept so uncaughtException can pass the crash on to it after
        // reporting.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(final Thread thread, Throwable ex) {
        String servpName = thread.getName();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace already appends each "Caused by:" of the chain once.
        ex.printStackTrace(printWriter);
        printWriter.close();
        final String crashInfo = "【" + servpName + "】" + ": " + stringWriter.toString();
        LogUtil.d("uncaughtException："  + crashInfo);
        final String phoneInfo = DeviceUtil.printSystemInfo(mContext);
        // Only one report is kept under a single key, so a newer crash overwrites an older unsent
        // one.
        PrefUtil.write(SP_NAME, SP_KEY, crashInfo);
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                CrashApi crashApi = new CrashApi();
                ApiResult<Object> result = crashApi.addCrashExecute(mUserId, mUserPhone, crashInfo, phoneInfo);
                if(result.isSuccess()){
                    PrefUtil.clear(SP_NAME, SP_KEY);
                    LogUtil.d("uncaughtException："  + "上传成功了！！！");
                }
            }
        });
        try {
            // Blocks the crashing thread for a fixed 3000 ms to give the background upload time to
            // finish. The crash is passed on afterwards whether or not the upload completed.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mDefaultHandler.uncaughtException(thread, ex);
    }

    /**
     * Needs init to have run, since it reads the context and user fields set there. It does
     * nothing when no report is stored.
     */
    public void uploadCrash(){
        String crashInfo = PrefUtil.read(SP_NAME, SP_KEY, "");
        if(!TextUtils.isEmpty(crashInfo)){
            String phoneInfo = DeviceUtil.printSystemInfo(mContext);
            CrashApi crashApi = new CrashApi();
            crashApi.addCrash(mUserId, mUserPhone, crashInfo, phoneInfo, new CrashApi.Callback() {
                @Override
                public void onSuccess() {
                    PrefUtil.clear(SP_NAME, SP_KEY);
                }
            });
        }
    }

}
