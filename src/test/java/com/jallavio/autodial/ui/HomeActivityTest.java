package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.LoginV4Activity;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void resumeDropsStaleVipInfoAndAStaleTokenAsksToLogInAgain() {
        UserDO user = TestServer.loginNewUser();
        user.token = "token-of-an-older-login";
        LoginUtil.saveUserInfo(user);
        UserVipDO cached = new UserVipDO();
        cached.vip_month = "12";
        MyLoginUtil.saveVipInfo(cached);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "温馨提示".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()));
        TestServer.waitFor(() -> MyLoginUtil.getVipInfo() == null);
        Dialog relogin = ShadowDialog.getLatestDialog();
        assertEquals("该账号已经被其他设备登录，您需要重新登录！", ((TextView) relogin.findViewById(R.id.tv_message)).getText().toString());
        relogin.findViewById(R.id.btn_positive).performClick();
        assertFalse(LoginUtil.isLogin());
        assertEquals(LoginV4Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
