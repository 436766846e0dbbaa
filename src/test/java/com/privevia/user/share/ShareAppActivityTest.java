package com.privevia.user.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jallavio.autodial.TestServer;
import com.privevia.user.R;
import com.privevia.user.api.domain.UserDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    @Test
    public void shareScreenShowsTheUsersShareCodeFromTheServer() {
        UserDO user = TestServer.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();
        ShareAppActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class, intent).setup().get();

        TextView code = activity.findViewById(R.id.tv_share_code);
        TestServer.waitFor(() -> code.getText().length() > 0);
        assertEquals(String.valueOf(800000 + user.getId()), code.getText().toString());
        assertEquals("￥ 0.0", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());

        // nothing earned yet: no cash-out form
        activity.findViewById(R.id.btn_request_cash).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有提现金额，请推广后再来吧", ShadowToast.getTextOfLatestToast());
    }
}
