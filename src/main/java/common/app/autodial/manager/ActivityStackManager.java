package common.app.autodial.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * 已打开页面的栈（弱引用，BaseActivity.onCreate 登记）；用于关闭当前最上层的页面。
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public Stack<WeakReference<Activity>> activityStack;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes the top-most activity that is still alive, dropping stale entries on the way.
     */
    public void finishCurrent() {
        if (activityStack == null) {
            return;
        }
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop().get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                return;
            }
        }
    }

    public static void finishTop() {
        INSTANCE.finishCurrent();
    }
}
