package com.jallavio.autodial.ai.autodial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.util.SharePrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiAccessibilityTest {

    private static final String INCALLUI = "com.android.incallui";

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        ShadowBuild.setBrand("HUAWEI");
    }

    @Test
    public void callScreenGetsHandsFreeThenHangsUpAtTheLimitSetInRingbackMode() throws Exception {
        AiRingbackStep0Activity step0 = Robolectric.buildActivity(AiRingbackStep0Activity.class).setup().get();
        step0.findViewById(R.id.btn_set_ring_back_time).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("2");
        input.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, SharePrefUtil.getCallAiLimitSeconds());

        AiAccessibility service = Robolectric.setupService(AiAccessibility.class);
        ShadowAccessibilityService shadow = shadowOf(service);
        shadow.setRootInActiveWindow(new CallScreen(new Rect(400, 1500, 600, 1600), new Rect(100, 1800, 300, 1900)));

        // Other apps' windows and content changes on the call screen start nothing.
        service.onAccessibilityEvent(event("com.android.launcher", AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        service.onAccessibilityEvent(event(INCALLUI, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(2500);
        assertTrue(shadow.getGesturesDispatched().isEmpty());

        // Entering the call screen: hands-free 2 s later, hang-up once the limit has passed.
        service.onAccessibilityEvent(event(INCALLUI, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> shadow.getGesturesDispatched().size() == 2);
        assertEquals(500f, tapCenter(shadow, 0).centerX(), 0.5f);
        assertEquals(1550f, tapCenter(shadow, 0).centerY(), 0.5f);
        assertEquals(200f, tapCenter(shadow, 1).centerX(), 0.5f);
        assertEquals(1850f, tapCenter(shadow, 1).centerY(), 0.5f);
    }

    private static RectF tapCenter(ShadowAccessibilityService shadow, int i) {
        RectF bounds = new RectF();
        shadow.getGesturesDispatched().get(i).description().getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }

    private static AccessibilityEvent event(String packageName, int type) {
        AccessibilityEvent e = new AccessibilityEvent(type);
        e.setPackageName(packageName);
        return e;
    }

    /** The in-call window of a Huawei phone: its hands-free and end-call buttons at the given bounds. */
    private static final class CallScreen extends AccessibilityNodeInfo {
        private final Rect handsFree;
        private final Rect endCall;

        CallScreen(Rect handsFree, Rect endCall) {
            this.handsFree = handsFree;
            this.endCall = endCall;
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
            if ((INCALLUI + ":id/showAudioButton").equals(viewId)) {
                return Collections.singletonList(button(handsFree));
            }
            if ((INCALLUI + ":id/endButton").equals(viewId)) {
                return Collections.singletonList(button(endCall));
            }
            return Collections.emptyList();
        }

        private static AccessibilityNodeInfo button(Rect bounds) {
            AccessibilityNodeInfo node = new AccessibilityNodeInfo();
            node.setBoundsInScreen(bounds);
            return node;
        }
    }
}
