package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.util.CallUtil2;
import com.jallavio.autodial.util.SharePrefUtil;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static Dialog tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void logoutClearsTheUserAndRestartsAtSplash() {
        TestServer.loginNewUser();
        SharePrefUtil.setTodayDefaultTaskIdAutoDial(12L);
        SharePrefUtil.setTodayDefaultTaskIdWebDial(13L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.tv_logout).performClick();
        tapInDialog(R.id.btn_positive);

        assertNull(LoginUtil.getUserInfo());
        assertEquals(-1L, (long) SharePrefUtil.getTodayDefaultTaskIdAutoDial());
        assertEquals(-1L, (long) SharePrefUtil.getTodayDefaultTaskIdWebDial());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, settings.isFinishing());
    }

    @Test
    public void dialPrefixAndCallTypeSetHereAreWhatTheDialerUses() {
        TestServer.loginNewUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.rl_dial_prefix).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("17951");
        tapInDialog(R.id.btn_confirm);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CallUtil2.getInst().callByLocalReal(settings, "13800001111");
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1795113800001111", call.getData().toString());

        settings.findViewById(R.id.rl_auto_dial_way).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_ffh_call).performClick();
        tapInDialog(R.id.btn_confirm);
        assertEquals(2, SharePrefUtil.getCallType());

        settings.findViewById(R.id.rl_count_down_time).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("1");
        tapInDialog(R.id.btn_confirm);
        assertEquals("建议设置2秒以上，否则可能出现异常！", ShadowToast.getTextOfLatestToast());
        assertEquals(6, SharePrefUtil.getCountDownTime());
        settings.findViewById(R.id.rl_count_down_time).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("9");
        tapInDialog(R.id.btn_confirm);
        assertEquals(9, SharePrefUtil.getCountDownTime());
    }
}
