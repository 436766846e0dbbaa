package com.privevia.user.vipcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserVipCodeActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void anActivationCodeIsRefusedAndTheUserStaysNonVip() {
        Application app = RuntimeEnvironment.getApplication();
        UserVipCodeActivity.start(app, "kefu-wechat");
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserVipCodeActivity activity = Robolectric.buildActivity(UserVipCodeActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_vip_code)).setText("ABCD-1234");
        activity.findViewById(R.id.btn_jihuo).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("激活码不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(MyLoginUtil.isVip());
    }
}
