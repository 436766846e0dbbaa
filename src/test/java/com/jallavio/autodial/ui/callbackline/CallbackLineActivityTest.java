package com.jallavio.autodial.ui.callbackline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.dialog.CallbackLineDialog;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallbackLineActivityTest {

    private UserDO user;

    @Before
    public void setUp() {
        user = TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void callAsksTheServerToRingBackTheUserAndTheNumber() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CallbackLineActivity.startDefaultTaskIdOfToday(host, "13900000007", "王五", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<CallbackLineActivity> controller = Robolectric.buildActivity(CallbackLineActivity.class, intent).setup();
        CallbackLineActivity activity = controller.get();
        assertEquals("13900000007", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString().replace(" ", ""));

        activity.findViewById(R.id.iv_call).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CallbackLineDialog);
        CallbackLineDialog dialog = (CallbackLineDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString().startsWith("13900000007拨打中"));

        JSONArray calls = serverCalls();
        assertEquals(1, calls.size());
        JSONObject call = calls.getJSONObject(0);
        assertEquals(user.getPhone(), call.getString("bind_phone"));
        assertEquals("13900000007", call.getString("phone"));

        // The line rings the user back and bridges the call; back in the app, the call is kept in
        // today's callback-line task with its duration from the phone's call log.
        Robolectric.setupContentProvider(CallLogWithCallback.class, CallLog.AUTHORITY);
        dialog.dismiss();
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<RecordEntity> records = DbManager2.getInst().getRecordListOfDialed(intent.getLongExtra("EXTRA_TASKID", -1));
        assertEquals(1, records.size());
        assertEquals("王五", records.get(0).getName());
        assertEquals("13900000007", records.get(0).getPhone());
        assertEquals(Integer.valueOf(42), records.get(0).getDuration());
        // Coming back to the screen again later, with no new call, keeps that one record.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, DbManager2.getInst().getRecordListOfDialed(intent.getLongExtra("EXTRA_TASKID", -1)).size());

        // A number picked in the desktop browser is called back the same way.
        new URL("http://api.example/autodial/pushWebPhone?user_id=" + user.getId() + "&phone=13900000008").openStream().close();
        activity.findViewById(R.id.iv_web_dial_loading).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(() -> {
            try {
                JSONArray c = serverCalls();
                return c.size() == 2 && "13900000008".equals(c.getJSONObject(1).getString("phone"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The phone's call log holding the line's incoming callback call, 42 s long. */
    public static class CallLogWithCallback extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Map<String, Object> call = new HashMap<>();
            call.put(CallLog.Calls.NUMBER, "02100000000");
            call.put(CallLog.Calls.DATE, System.currentTimeMillis() - 60000);
            call.put(CallLog.Calls.DURATION, 42);
            call.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = call.get(projection[i]);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private JSONArray serverCalls() throws Exception {
        URL url = new URL("http://api.example/autodial/fetchCallbackCalls?user_id=" + user.getId());
        try (InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JSON.parseObject(body).getJSONArray("data");
        }
    }
}
