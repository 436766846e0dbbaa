package com.privevia.user.cash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kit.net.request.RequestBuilder;
import kit.user.api.HttpClient;
import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void cashOutWithinTheServersCardsIsRecordedAndBelowItsMinimumIsRefused() {
        UserDO user = TestServer.loginNewUser();
        // gold coins are earned outside this app: the test grants them on the server and in the saved user
        ServerState.setUserField(user.getId(), "gold", 15000L);
        user.gold = 15000;
        LoginUtil.saveUserInfo(user);
        Application app = RuntimeEnvironment.getApplication();

        CashActivity activity = Robolectric.buildActivity(CashActivity.class, new Intent(app, CashActivity.class)).setup().get();
        TestServer.waitFor(() -> activity.cashCardAdapter.getItemCount() == 4);
        layOut(activity.cashCardList);
        activity.cashCardList.getChildAt(0).findViewById(R.id.rl_cash_card).performClick();
        activity.applyButton.performClick();
        TestServer.waitFor(() -> activity.isFinishing());
        assertEquals(CashResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestServer.waitFor(() -> LoginUtil.getUserInfo().gold == 5000);

        CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        TestServer.waitFor(() -> records.recordAdapter.getItemCount() == 1);
        assertEquals(1.0, records.recordAdapter.getDataList().get(0).apply_cash, 0.001);
        assertEquals(0, records.recordAdapter.getDataList().get(0).status);

        // 5000 coins left, the smallest card takes 10000: refused on the screen ...
        CashActivity again = Robolectric.buildActivity(CashActivity.class, new Intent(app, CashActivity.class)).setup().get();
        TestServer.waitFor(() -> again.cashCardAdapter.getItemCount() == 4);
        layOut(again.cashCardList);
        again.cashCardList.getChildAt(0).findViewById(R.id.rl_cash_card).performClick();
        again.applyButton.performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("金币不足，请继续赚取金币", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        // after logging out on the open screen, applying asks to log in first
        LoginUtil.clearLoginData();
        again.applyButton.performClick();
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // ... and by the server for an amount below its smallest card
        HttpClient client = new HttpClient();
        RequestBuilder request = RequestBuilder.builder("http://api.app.example/user/addCashApply");
        request.param("user_id", String.valueOf(user.getId()));
        request.param("apply_gold", "5000");
        request.param("apply_cash", "0.5");
        request.param("phone", user.getPhone());
        request.build();
        String refused = TestServer.await(done -> client.request(request, new TypeReference<ApiResult<Object>>() {
        }, new ApiCallback<Object>() {
            @Override
            public void onResult(ApiResult<Object> apiResult) {
            }

            @Override
            public void onSuccess(Object data) {
                done.accept("accepted");
            }

            @Override
            public void onFail(int code, String msg) {
                done.accept(msg);
            }
        }));
        assertEquals("最低提现1元", refused);
    }
}
