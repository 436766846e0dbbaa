package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.ui.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    private Application app;

    @Before
    public void setUp() {
        TestServer.loginNewUser();
        app = RuntimeEnvironment.getApplication();
    }

    private VipCenterActivity openVipCentre() {
        VipCenterActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
    }

    @Test
    public void vipCentreListsTheServersPricesAndRefusesAnUnknownCoupon() {
        VipCenterActivity activity = openVipCentre();
        TextView year = activity.findViewById(R.id.tv_vip_price_12_month);
        TestServer.waitFor(() -> year.getText().toString().contains("998"));
        assertEquals("¥ 998.0", year.getText().toString());
        assertEquals("原价¥ 2998.0", ((TextView) activity.findViewById(R.id.tv_vip_unprice_long)).getText().toString());
        // the day plan is chosen by default
        TextView total = activity.findViewById(R.id.tv_money);
        assertEquals("¥ 12.0", total.getText().toString());

        activity.findViewById(R.id.rl_vip_price_1_month).performClick();
        assertEquals("¥ 168.0", total.getText().toString());

        activity.findViewById(R.id.btn_share_code).performClick();
        Dialog coupon = ShadowDialog.getLatestDialog();
        ((EditText) coupon.findViewById(R.id.et_coupon_code)).setText("NOSUCHCODE");
        coupon.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "优惠码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("¥ 168.0", total.getText().toString());
    }

    @Test
    public void weChatAndAlipayPaymentsEndUnpaidAndTheUserStaysNonVip() {
        VipCenterActivity activity = openVipCentre();
        TextView total = activity.findViewById(R.id.tv_money);
        TestServer.waitFor(() -> "¥ 12.0".equals(total.getText().toString()));
        activity.findViewById(R.id.btn_pay).performClick();
        Intent payIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        assertEquals("12.0元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        for (int payType : new int[]{R.id.layout_wx, R.id.layout_zfb}) {
            ShadowToast.reset();
            pay.findViewById(payType).performClick();
            pay.findViewById(R.id.pay).performClick();
            // the stand-in's answer: the request reached the server
            TestServer.waitFor(() -> "支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(pay).getNextStartedActivity());
            assertFalse(pay.isFinishing());
        }
        assertFalse(MyLoginUtil.isVip());
        assertNotNull(LoginUtil.getUserInfo());
        assertEquals(0, (int) LoginUtil.getUserInfo().vip);
    }
}
