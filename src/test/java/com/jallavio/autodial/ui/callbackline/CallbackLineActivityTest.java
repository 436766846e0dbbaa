package com.jallavio.autodial.ui.callbackline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ui.dialog.CallbackLineDialog;
import com.privevia.user.api.domain.UserDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        CallbackLineActivity activity = Robolectric.buildActivity(CallbackLineActivity.class, intent).setup().get();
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
    }

    private JSONArray serverCalls() throws Exception {
        URL url = new URL("http://api.example/autodial/fetchCallbackCalls?user_id=" + user.getId());
        try (InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JSON.parseObject(body).getJSONArray("data");
        }
    }
}
