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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.SplashActivity;
import com.jallavio.autodial.ui.dialog.DialDialog;
import com.jallavio.autodial.util.CallJumpUtil;
import com.privevia.user.api.domain.UserDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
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
        ActivityController<WebDialActivity> controller = Robolectric.buildActivity(WebDialActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup();
        WebDialActivity webDial = controller.get();

        webDial.findViewById(R.id.iv_web_dial_loading).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        assertEquals("13800000001", nextDialled(webDial));
        backFromCall(controller);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialDialog);
        assertEquals("13800000002", nextDialled(webDial));
        backFromCall(controller);

        // Both calls are kept in today's click-to-dial task.
        List<RecordEntity> records = DbManager2.getInst().getRecordListOfDialed(webDial.getIntent().getLongExtra("EXTRA_TASKID", -1));
        assertEquals(2, records.size());
        assertTrue(records.stream().anyMatch(r -> "13800000001".equals(r.getPhone())));
        assertTrue(records.stream().anyMatch(r -> "13800000002".equals(r.getPhone())));
        TestServer.waitFor(() -> "2".equals(((TextView) webDial.findViewById(R.id.tv_dial_count)).getText().toString()));

        // Nothing queued: each poll fails, nothing is dialled, and after 200 idle polls it pauses.
        for (int atLeast : new int[]{70, 140, 200}) {
            TestServer.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                return webDial.loopFailWebPhoneCount >= atLeast;
            });
        }
        assertNull(shadowOf(webDial).getNextStartedActivity());
        Dialog paused = ShadowDialog.getLatestDialog();
        assertTrue(paused.isShowing());
        assertEquals("网页点拨暂停提醒", ((TextView) paused.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void callButtonsAndTheSplashLinkOpenTodaysClickToDialTaskWithTheNumber() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CallJumpUtil.start(host, "13800000011;13800000012;", "张三", 7L);
        Dialog select = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = select.findViewById(R.id.recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).findViewById(R.id.tv_phone).performClick();
        Intent picked = shadowOf(host).getNextStartedActivity();

        ActivityController<WebDialActivity> controller = Robolectric.buildActivity(WebDialActivity.class, picked).setup();
        WebDialActivity webDial = controller.get();
        assertEquals("13800000012", ((TextView) webDial.findViewById(R.id.tv_phone)).getText().toString());
        webDial.findViewById(R.id.iv_call).performClick();
        assertEquals("13800000012", nextDialled(webDial));
        backFromCall(controller);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialDialog);
        long taskId = picked.getLongExtra("EXTRA_TASKID", -1);
        RecordEntity record = DbManager2.getInst().getRecordListOfDialed(taskId).get(0);
        assertEquals("张三", record.getName());
        assertEquals(Long.valueOf(7), record.getPool_id());

        // A browser link opened on the phone skips the splash and lands in the same task with its number.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("extra_go_where", "WebDialActivity").putExtra("extra_phone", "13800000013");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertTrue(splash.isFinishing());
        Intent fromLink = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebDialActivity.class.getName(), fromLink.getComponent().getClassName());
        assertEquals(taskId, fromLink.getLongExtra("EXTRA_TASKID", -1));
        assertEquals("13800000013", fromLink.getStringExtra("EXTRA_PHONE"));
    }

    private String nextDialled(Activity activity) {
        AtomicReference<String> tel = new AtomicReference<>();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent i = shadowOf(activity).getNextStartedActivity();
            if (i != null && Intent.ACTION_CALL.equals(i.getAction())) {
                tel.set(i.getData().getSchemeSpecificPart());
            }
            return tel.get() != null;
        });
        return tel.get();
    }

    /** The user comes back from the system's call screen; the call log is read 1.5 s later. */
    private static void backFromCall(ActivityController<WebDialActivity> controller) {
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private void pushWebPhone(String phone) throws Exception {
        URL url = new URL("http://api.example/autodial/pushWebPhone?user_id=" + user.getId() + "&phone=" + phone);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals(200, c.getResponseCode());
        }
    }
}
