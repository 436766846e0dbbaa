/*
 * Base for floating overlay windows added straight to the WindowManager instead of an activity.
 * The constructor builds one LayoutParams that show, the drag listener and subclasses all change:
 * wrap content, top-left origin, no focus, window type chosen by OS version and maker. show gets a
 * view from onGetView, adds it, attaches dragging and then calls onShown. dismiss calls onDismiss
 * and then removes the view. Static helpers check and request the draw-over-other-apps permission
 * such a window needs.
 */
package com.privevia.biz_base.window;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseWindow {

    /**
     * Replaced on every successful show call with whatever onGetView returns.
     */
    protected View mView;
    protected final WindowManager mWm;
    protected final WindowManager.LayoutParams mWindowLayout;
    /**
     * 显示/消失标志
     */
    private boolean mWindowShow;

    /**
     * 浮动窗口对齐方式
     */
    protected int mGravity = -1;

    public BaseWindow() {
        // Taken from the application context, so the constructor needs no Context argument.
        mWm = (WindowManager) ApplicationGlobal.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowLayout = new WindowManager.LayoutParams();

        DisplayMetrics outMetrics = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(outMetrics);

        mWindowLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, and the drag
        // listener adds to them.
        mWindowLayout.x = 0;
        mWindowLayout.y = 0;
        mWindowLayout.gravity = Gravity.LEFT | Gravity.TOP;

        int sdkVersionCode = Build.VERSION.SDK_INT;
        // API 26 and above use TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_ERROR.
        int paramsType = sdkVersionCode >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        // For a maker string equal to "vivo" or "oppo" in any letter case, versions below 26 use
        // TYPE_SYSTEM_ALERT instead; from 26 the choice matches the general rule.
        if (Build.MANUFACTURER.equalsIgnoreCase("vivo") || Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            paramsType = sdkVersionCode < Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT :
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        mWindowLayout.type = paramsType;

        // Don't let infinite window get focus
        mWindowLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        mWindowLayout.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mWindowLayout.format = PixelFormat.RGBA_8888;
    }

    public void show() {
        // mWindowShow turns true only after addView succeeds, so a failing onGetView or addView
        // leaves it false and a later call tries again.
        if (mWindowShow) {
            return;
        }

        try {
            mView = onGetView();
            mWm.addView(mView, mWindowLayout);
            setOnTouchListener();
            mWindowShow = true;
            // Runs after the view is attached and the flag set; an exception thrown here is caught
            // below and the flag stays true.
            onShown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract View onGetView();

    protected abstract void onShown();

    protected abstract void onDismiss();

    /**
     * Uses real metrics, which include system bars; e.g. 1080x2340 gives x=1080, y=1170. It
     * neither changes gravity nor calls updateViewLayout, so the new position reaches the screen
     * on the next addView in show.
     */
    protected void setGravityOfRightCenter() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        mWm.getDefaultDisplay().getRealMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;

        mWindowLayout.x = widthPixels;
        mWindowLayout.y = heightPixels / 2;
    }

    private void setOnTouchListener() {
        if (mView == null) {
            return;
        }
        mView.setOnTouchListener(new View.OnTouchListener() {
            // Last raw pointer position in screen coordinates, reset on each ACTION_DOWN.
            private int x, y;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        LogUtil.d("nowX:" + nowX + ",nowY:" + nowY);
                        // Delta since the previous event: a finger moving from (100,200) to
                        // (130,190) shifts the window by +30 and -10, and that point becomes the
                        // base for the next move.
                        int movedX = nowX - x;
                        int movedY = nowY - y;
                        LogUtil.d("movedX:" + movedX + ",movedY:" + movedY);
                        x = nowX;
                        y = nowY;
                        mWindowLayout.x = mWindowLayout.x + movedX;
                        mWindowLayout.y = mWindowLayout.y + movedY;
                        mWm.updateViewLayout(mView, mWindowLayout);
                        break;
                }
                // Returning false lets the view's own touch handling run too, so taps on the
                // content still reach it.
                return false;
            }
        });
    }

    public boolean isShowing() {
        return mWindowShow;
    }

    public void dismiss() {
        try {
            // Cleared before onDismiss and removeView, so the window counts as hidden even if
            // removal throws. Calling dismiss when nothing was shown still runs onDismiss, and the
            // removeView failure is caught.
            mWindowShow = false;
            onDismiss();
            mWm.removeView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * API 19 to 22 asks AppOpsManager.checkOpNoThrow through reflection, with op 24, the calling
     * uid and this package. API 23 and above uses Settings.canDrawOverlays. Below 19, or when
     * reflection throws one of the caught exceptions, the method returns true.
     */
    public static boolean canDrawOverLays(Context context) {
        Context appContext = context.getApplicationContext();
        int sdkVersionCode = Build.VERSION.SDK_INT;
        if (sdkVersionCode < Build.VERSION_CODES.M &&
                sdkVersionCode >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager)
                    appContext.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getMethod(
                        "checkOpNoThrow",
                        int.class,
                        int.class,
                        String.class
                );
                method.setAccessible(true);

                int result = (int) method.invoke(
                        manager,
                        24,
                        Binder.getCallingUid(),
                        appContext.getPackageName());
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (NoSuchMethodException exception) {
                exception.printStackTrace();
            } catch (InvocationTargetException exception) {
                exception.printStackTrace();
            } catch (IllegalAccessException exception) {
                exception.printStackTrace();
            } catch (ClassCastException exception) {
                exception.printStackTrace();
            }
        } else if (sdkVersionCode >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(appContext);
        }
        return true;
    }

    /**
     * Opens the system overlay-permission screen for this package. The NEW_TASK flag lets a
     * non-activity Context start it, and ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23.
     */
    public static void goSettingsOfOverlayPermission(Context context) {
        Intent doOverlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        doOverlayIntent.setData(uri);
        doOverlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(doOverlayIntent);
    }
}
