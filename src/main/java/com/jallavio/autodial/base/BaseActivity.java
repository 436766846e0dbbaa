/*
 * Common base for the app's activities: screens built on it get a font scale of 1.0 from
 * getResources, register themselves with the ActivityStackManager singleton in onCreate, and hide
 * the support action bar on each resume. The two public flags are read inside onCreate, so a
 * subclass must set them before calling super.onCreate. The no-title request there also depends on
 * running before the subclass calls setContentView.
 */
package com.jallavio.autodial.base;

import common.app.autodial.manager.ActivityStackManager;
import com.privevia.assemble.widget.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.jallavio.autodial.app.MyApp;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class BaseActivity extends AppCompatActivity {

    public ActivityStackManager activityManager;

    public boolean noTitleWindow = true;   //true：隐藏标题及无标题状态栏
    public boolean rotationEnabled = true; //true：横竖屏切换生效

    public BaseActivity() {
        getClass().getSimpleName();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The configuration is rewritten only when the scale differs. A user setting of, say, 1.3
        // is reset to 1.0 so sp text sizes stay as laid out, and at 1.0 nothing is updated.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityManager = ActivityStackManager.getInstance();

        Context context = MyApp.appContext;

        // Window features must be requested before any content is set, which is why this runs here
        // rather than after a subclass's setContentView.
        if (noTitleWindow)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题

        //以弱引用登记到activityStack，不阻止this被回收
        ActivityStackManager mApplication = this.activityManager;
        if (mApplication != null) {
            // The stack is created on first registration, and each later activity is pushed onto
            // the same shared stack.
            if (mApplication.activityStack == null)
                mApplication.activityStack = new Stack<>();
            mApplication.activityStack.add(new WeakReference<Activity>(this));
        } else {
            activityManager = ActivityStackManager.getInstance();
            if (activityManager.activityStack == null)
                activityManager.activityStack = new Stack<>();
            activityManager.activityStack.add(new WeakReference<Activity>(this));
        }

        //未启用横竖屏切换时锁定当前方向
        if (!rotationEnabled)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);


        final LoadingDialog loading = new LoadingDialog(this);

    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Hidden on every resume, so an action bar a subclass installs stays hidden after
        // returning to the screen.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        super.onResume();
    }

    public static long lastBackTime;
}
