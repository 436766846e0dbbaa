package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.util.MyLoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void vipCentreListsTheServersPrices() {
        VipCenterActivity.start(RuntimeEnvironment.getApplication());
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
        TextView year = activity.findViewById(R.id.tv_vip_price_12_month);
        TestServer.waitFor(() -> year.getText().toString().contains("998"));
        assertEquals("¥ 998.0", year.getText().toString());
        assertEquals("¥ 12.0", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertFalse(MyLoginUtil.isVip());
    }
}
