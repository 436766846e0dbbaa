/*
 * Runs as an accessibility service that automates the phone's in-call screen. When a window-state
 * event arrives from the in-call package, it schedules a hands-free tap and starts a background
 * loop. The loop counts seconds, taps the end-call button once the stored limit is reached, and
 * watches the recording directory to tell that the call was answered, then reports that to the
 * server. Buttons are found by view id in the active window and tapped by a short dispatched
 * gesture across their center. Static fields carry the counting state from one event to the next
 * and expose a ClickManager once the service connects.
 */
package com.jallavio.autodial.ai.autodial;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.util.BrandUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.io.File;
import java.util.List;

public class AiAccessibility_back extends AccessibilityService {
    /**
     * Created in onServiceConnected, so it stays null until the service has connected at least
     * once.
     */
    private static ClickManager clickManager;
    /**
     * Overwritten with the active window's root node on every event, whatever package the event
     * comes from.
     */
    private static AccessibilityNodeInfo currentWindow;

    private final String PACKAGE_CALL = "com.android.incallui";// 通话界面包名
    private final String CLICK_HANDS_FREE_HUAWEI = PACKAGE_CALL + ":id/showAudioButton";// 华为/荣耀免提按钮
    private final String CLICK_HANDS_FREE_XIAOMI = PACKAGE_CALL + ":id/audioButton";// 小米免提按钮
    private final String CLICK_END_CALL = PACKAGE_CALL + ":id/endButton";// 通话界面挂断按钮

    /**
     * Set by a new call-screen event so that a running loop leaves at its next check; the new loop
     * clears it again once it holds the lock.
     */
    private static boolean isNeedIntruptCounting = false;
    /**
     * True while a loop is running inside the lock; it tells the next call-screen event that it
     * must interrupt that loop first.
     */
    private static boolean isCounting = false;
    /**
     * Static, so it keeps the file count from the previous call and is compared with the fresh
     * count on every pass of the loop.
     */
    private static volatile int RECORD_FILE_COUNT = 0;// 通话录音文件数

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        LogUtil.i("onAccessibilityEvent start-----------------------------开始");

        int action = event.getAction();
        int eventType = event.getEventType();
        // Null package or class names become empty strings, so the equals check and the log line
        // never see null.
        String packageName = event.getPackageName() == null ? "" : event.getPackageName().toString();
        String className = event.getClassName() == null ? "" : event.getClassName().toString();

        LogUtil.i("action:" + action + "|eventType:" + eventType + "|packageName:" + packageName + "|className:" + className);

        currentWindow = getRootInActiveWindow();

        // 通话界面判定
        if (PACKAGE_CALL.equals(packageName)) {
            // Only window-state changes count as entering the call screen, so content updates from
            // the same package start no extra timers.
            if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                ToastUtil.showCenterShort("进入到拨号界面了");
                // 开启外放时，点击免提按钮
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SharePrefUtil.isOpenCallAiOutVoice()) {
                            clickHandsFree();
                        }
                    }
                }, 2000);


                // 上一次计时仍在运行，先中断
                if (isCounting) {
                    isNeedIntruptCounting = true;// 中断上一次计时
                    sleepTime(2);// 先等待，让上一次计时充分结束。
                }


                // Read once per call screen, so a changed setting only affects the next call.
                int limit = SharePrefUtil.getCallAiLimitSeconds();
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        // Locking on the service instance lets only one loop run at a time; a
                        // newly queued loop waits here until the old one leaves.
                        synchronized (AiAccessibility_back.this) {
                            isCounting = true;
                            // Cleared only after the lock is taken, so the interrupt meant for the
                            // old loop does not also stop this one.
                            isNeedIntruptCounting = false;

                            // 每秒计时一次，到限制时间自动挂断
                            int time = 0;
                            while (!isNeedIntruptCounting) {
                                time++;
                                LogUtil.i("等待挂断电话 等待了 " + time + " 秒");
                                // The hang-up uses the gesture path only, and the break skips the
                                // recording check for that pass.
                                if (time >= limit) {
                                    clickHungup();
                                    LogUtil.i("到时间了，自动挂断了。。。");
                                    break;
                                }

                                // 检测通话录音文件数，文件数增加1个，说明电话接通了
                                File dir = CompanyRecordFileManager.getInst().getRecordFileDir();
                                // With no recording directory, answering cannot be detected and
                                // only the time limit ends the loop.
                                if (dir != null) {
                                    File[] fileList = dir.listFiles();
                                    LogUtil.d("通话录音文件 ------分割线 start------- fileList.length:" + fileList.length + "|RECORD_FILE_COUNT:" + RECORD_FILE_COUNT);

                                    // Only a rise of exactly one counts as answered. For example,
                                    // 5 files last pass and 6 now reports the call, but 5 to 7, or
                                    // a first run going from 0 to 5, does not.
                                    if (fileList.length - RECORD_FILE_COUNT == 1) {
                                        LogUtil.d("电话接通了");
                                        ToastUtil.showCenter("电话接通了");
                                        sendCallAccept();
                                    }

                                    // Updated on every pass, so one new file is reported only
                                    // once.
                                    RECORD_FILE_COUNT = fileList.length;
                                }


                                sleepTime(1);
                            }

                            // Reset before the lock is released; a later event that sees false
                            // skips the interrupt wait.
                            isCounting = false;
                        }
                    }
                });
            }
        }
        LogUtil.i("onAccessibilityEvent -----------------------------结束");
    }

    /**
     * 点击挂断按钮
     */
    private void clickHungup() {
        // A missing end-call button yields a null node, which makes the gesture method throw and
        // log inside its own catch, so no tap is sent.
        clickNodeByDispatchGesture(findNodeById(CLICK_END_CALL));
    }

    /**
     * 点击免提
     */
    private void clickHandsFree() {
        // Only these two brands have a known button id; on any other brand no tap happens.
        if (BrandUtil.isHuaweiOrHonor()) {
            clickIdByDispatchGesture(CLICK_HANDS_FREE_HUAWEI);
        } else if (BrandUtil.isXiaomiOrRedmi()) {
            clickIdByDispatchGesture(CLICK_HANDS_FREE_XIAOMI);
        }
    }

    // 发送信号给服务器，表明接电话了;
    protected void sendCallAccept() {
        // With no logged-in user there is no id or phone number to send, so the report is skipped.
        if (!LoginUtil.isLogin()) {
            return;
        }
        // The request runs through the Api callback. On success it shows a toast; on failure it
        // only logs, with no retry.
        new Api().setOpenerCallStatus(String.valueOf(LoginUtil.getUserInfo().getId()), LoginUtil.getUserInfo().getPhone(), 1, new Api.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showCenter("电话接通了");
                LogUtil.d("电话接听了，信号发送成功");
            }

            @Override
            public void onFial(int code, String message) {
                LogUtil.d("电话接听了，信号发送失败");
            }
        });
    }

    @Override
    public void onInterrupt() {
        LogUtil.i("onInterrupt");
        ToastUtil.showCenter("服务被中断了");
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        LogUtil.i("onServiceConnected");
        // A new ClickManager on every connect. As an inner class, its taps go through this service
        // instance.
        clickManager = new ClickManager();
        ToastUtil.showCenter("服务已连接");
    }

    /**
     * Returns null until onServiceConnected has run.
     */
    public static ClickManager getClickManager() {
        return clickManager;
    }

    /**
     * First tries a direct accessibility click on the first clickable match. If no match is
     * clickable, or the click reports failure, it looks the id up again and taps the first match's
     * center by gesture.
     */
    void clickId(String idName) {
        AccessibilityNodeInfo nodeInfo = getRootInActiveWindow();
        List<AccessibilityNodeInfo> install = nodeInfo
                .findAccessibilityNodeInfosByViewId(idName);
        // The root is recycled once the matches are collected; only the matched nodes are used
        // after this.
        nodeInfo.recycle();

        boolean clickResult = false;
        for (AccessibilityNodeInfo item : install) {
            if (item.isClickable()) {
                clickResult = item.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                break;
            }
        }

        if (!clickResult) {
            AccessibilityNodeInfo node = findNodeById(idName);
            clickNodeByDispatchGesture(node);
        }
    }

    /**
     * 根据id查询节点
     */
    public AccessibilityNodeInfo findNodeById(String idName) {
        // Null when there is no active window, and the caller then gets null too.
        AccessibilityNodeInfo nodeInfo = getRootInActiveWindow();
        if (nodeInfo == null) {
            return null;
        }
        List<AccessibilityNodeInfo> install = nodeInfo.findAccessibilityNodeInfosByViewId(idName);
        nodeInfo.recycle();
        if (install != null && install.size() > 0) {
            // When several views share the id, only the first match is used.
            return install.get(0);
        }
        return null;
    }


    /**
     * Takes seconds, not milliseconds: sleepTime(2) blocks the calling thread for 2000 ms. An
     * interruption is logged and ends the sleep early.
     */
    void sleepTime(long time) {
        try {
            Thread.sleep(time * 1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void clickIdByDispatchGesture(String idName) {
        clickNodeByDispatchGesture(findNodeById(idName));
    }

    /**
     * 使用手势点击节点的中心坐标
     */
    public void clickNodeByDispatchGesture(AccessibilityNodeInfo nodeInfo) {
        // Taps the node by drawing a short diagonal stroke through its center. Example: bounds
        // 100..300 by 500..600 give center (200,550) and a stroke from (190,540) to (210,560). A
        // null node throws inside the try and is only logged.
        try {
            Rect outRect = new Rect();
            nodeInfo.getBoundsInScreen(outRect);
            int centerX = outRect.centerX();
            int centerY = outRect.centerY();

            Path path = new Path();

            int pointX1 = centerX - 10;
            int pointY1 = centerY - 10;
            int pointX2 = centerX + 10;
            int pointY2 = centerY + 10;

            path.moveTo(pointX1, pointY1);
            path.lineTo(pointX2, pointY2);

            // The stroke starts 100 ms after dispatch and lasts 300 ms. No callback is passed, so
            // the result is never checked.
            GestureDescription.StrokeDescription continueStroke = new GestureDescription.StrokeDescription(path, 100, 300);
            GestureDescription.Builder builder = new GestureDescription.Builder();
            GestureDescription gestureDescription = builder.addStroke(continueStroke).build();
            dispatchGesture(gestureDescription, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lets code outside the service trigger the end-call tap through getClickManager, using the
     * connected service's window.
     */
    public class ClickManager {
        public void clickButtonOfEndCall() {
            clickIdByDispatchGesture(CLICK_END_CALL);
        }
    }

}
