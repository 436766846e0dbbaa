package com.jallavio.autodial.ui.webdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.privevia.user.api.domain.UserDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WebDialActivityTest {

    private UserDO user;

    @Before
    public void setUp() {
        user = TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void numbersQueuedOnTheWebSideAreDialledInOrderAndAnIdleQueuePausesPolling() throws Exception {
        pushWebPhone("13800000001");
        pushWebPhone("13800000002");

        WebDialStep1Activity step1 = Robolectric.buildActivity(WebDialStep1Activity.class).setup().get();
        step1.findViewById(R.id.tv_next).performClick();
        WebDialStep2Activity step2 = Robolectric.buildActivity(WebDialStep2Activity.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        step2.findViewById(R.id.btn_start_webdial).performClick();
        WebDialActivity webDial = Robolectric.buildActivity(WebDialActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();

        webDial.findViewById(R.id.iv_web_dial_loading).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        assertEquals("13800000001", nextDialled(webDial));
        assertEquals("13800000002", nextDialled(webDial));

        // Nothing queued: each poll fails, nothing is dialled, and after 200 idle polls it pauses.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return webDial.loopFailWebPhoneCount >= 200;
        });
        assertNull(shadowOf(webDial).getNextStartedActivity());
        Dialog paused = ShadowDialog.getLatestDialog();
        assertTrue(paused.isShowing());
        assertEquals("网页点拨暂停提醒", ((android.widget.TextView) paused.findViewById(R.id.tv_title)).getText().toString());
    }

    private String nextDialled(Activity activity) {
        AtomicReference<String> tel = new AtomicReference<>();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent i = shadowOf(activity).getNextStartedActivity();
            if (i != null && Intent.ACTION_CALL.equals(i.getAction())) {
                tel.set(i.getData().getSchemeSpecificPart());
            }
            return tel.get() != null;
        });
        return tel.get();
    }

    private void pushWebPhone(String phone) throws Exception {
        URL url = new URL("http://api.example/autodial/pushWebPhone?user_id=" + user.getId() + "&phone=" + phone);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals(200, c.getResponseCode());
        }
    }
}
