package com.jallavio.autodial.ai.recognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ai.autodial.AiAccessibility;
import com.jallavio.autodial.ai.autodial.AiSetupActivity;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CallStatusDO;
import com.privevia.network.api.smart.ApiResult;
import com.jallavio.autodial.greendao.CallAiEntity;
import com.jallavio.autodial.ui.dialog.RecordPlayerDialog;
import com.jallavio.autodial.util.SharePrefUtil;
import com.privevia.user.api.domain.UserDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecognizeActivityTest {

    private UserDO user;

    @Before
    public void setUp() {
        user = TestServer.loginNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void openerRecordedHereIsPlayedWhenTheAccessibilityServiceReportsTheCallAnswered() throws Exception {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        // AiSetupActivity: where the service sends "call answered" (this phone), and a short call limit.
        AiSetupActivity setup = Robolectric.buildActivity(AiSetupActivity.class).setup().get();
        input(setup, R.id.rl_set_ip, "127.0.0.1");
        input(setup, R.id.rl_set_port, String.valueOf(port));
        input(setup, R.id.et_call_ai_limit_seconds, "3");
        assertEquals("127.0.0.1", ((TextView) setup.findViewById(R.id.tv_ip)).getText().toString());

        onWifi();
        RecognizeActivity recognize = Robolectric.buildActivity(RecognizeActivity.class).setup().get();
        assertEquals("192.168.1.23", ((TextView) recognize.findViewById(R.id.tv_socket_ip)).getText().toString());
        assertEquals(String.valueOf(port), ((TextView) recognize.findViewById(R.id.tv_socket_port)).getText().toString());

        // Record the opening line.
        recognize.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_record_opener).performClick();
        Dialog recording = ShadowDialog.getLatestDialog();
        // Speak for a moment: wait until the microphone has given some sound.
        File recordings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record");
        TestServer.waitFor(() -> {
            File[] files = recordings.listFiles();
            return files != null && files.length == 1 && files[0].length() > 44 + 3200;
        });
        recording.findViewById(R.id.tv_stop_record).performClick();
        TestServer.waitFor(() -> CallAiDbUtil.queryCallAiEntityByType(1) != null);
        CallAiEntity opener = CallAiDbUtil.queryCallAiEntityByType(1);
        assertEquals("开场白(自动播放)", opener.getRecord_name());
        File file = new File(opener.getRecord_file());
        assertTrue(file.length() > 44);
        assertEquals(1, CallAiDbUtil.queryCallAiEntity().size());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(800, 0));

        // A call: the call screen opens and the system's call recording starts (the call was answered).
        File callRecordings = new File(Environment.getExternalStorageDirectory(), "Recordings/Call");
        assertTrue(callRecordings.mkdirs());
        assertTrue(new File(callRecordings, "13800000009_call.m4a").createNewFile());
        AiAccessibility service = Robolectric.setupService(AiAccessibility.class);
        AccessibilityEvent callScreen = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callScreen.setPackageName("com.android.incallui");
        service.onAccessibilityEvent(callScreen);

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecordPlayerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("播放结束", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // The service also told the server the opener call was answered.
        TestServer.waitFor(() -> {
            ApiResult<CallStatusDO> status = new Api().fetchOpenerCallStatusExecute(String.valueOf(user.getId()));
            return status != null && status.data != null && status.data.call_status == 1;
        });
    }

    @Test
    public void aCallerThatResetsItsConnectionDoesNotStopTheServer() throws Exception {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        SharePrefUtil.saveSocketPort(port);
        onWifi();
        RecognizeActivity recognize = Robolectric.buildActivity(RecognizeActivity.class).setup().get();
        Socket reset = null;
        for (long end = System.currentTimeMillis() + 15000; reset == null; Thread.sleep(20)) {
            try {
                reset = new Socket("127.0.0.1", port);
            } catch (ConnectException e) {
                assertTrue(System.currentTimeMillis() < end);
            }
        }
        reset.setSoLinger(true, 0);
        reset.close();
        try (Socket caller = new Socket("127.0.0.1", port)) {
            caller.getOutputStream().write("hello".getBytes());
        }
        TextView status = recognize.findViewById(R.id.btn_start);
        TestServer.waitFor(() -> "hello".equals(status.getText().toString()));

        // an empty port in the port dialog leaves the port as it was
        input(recognize, R.id.btn_socket_port_mod, "");
        assertEquals(String.valueOf(port), ((TextView) recognize.findViewById(R.id.tv_socket_port)).getText().toString());
    }

    private static void onWifi() throws Exception {
        WifiInfo wifi = Shadow.newInstanceOf(WifiInfo.class);
        ((ShadowWifiInfo) Shadow.extract(wifi)).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    private static void input(Activity activity, int row, String text) {
        activity.findViewById(row).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.btn_confirm).performClick();
    }
}
