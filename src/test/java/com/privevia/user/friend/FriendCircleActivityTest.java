package com.privevia.user.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.TestServer;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.api.domain.UserFriendCircleDO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendCircleActivityTest {

    @Test
    public void aPostReachesTheServerAndComesBackInTheList() {
        UserDO user = TestServer.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();
        // posting needs a complete friend profile (FriendSettingActivity sets it)
        TestServer.await(done -> new UserApi().updateMyFriendInfo(String.valueOf(user.getId()), app.getPackageName(),
                "老王", "http://api.example/user/files/head.jpg", "http://api.example/user/files/bg.jpg", "1", "杭州", "",
                new UserApi.Callback<UserFriendCircleDO>() {
                    @Override
                    public void onSuccess(UserFriendCircleDO data) {
                        done.accept("ok");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                }));

        FriendCicleAddActivity.start(app);
        FriendCicleAddActivity add = Robolectric.buildActivity(FriendCicleAddActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "杭州".contentEquals(((TextView) add.findViewById(R.id.tv_city)).getText()));
        String text = "本周新到一批外呼线路，欢迎交流 " + System.nanoTime();
        ((EditText) add.findViewById(R.id.et_text)).setText(text);
        add.findViewById(R.id.btn_add).performClick();
        TestServer.waitFor(add::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        FriendCircleActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FriendCircleActivity circle = Robolectric.buildActivity(FriendCircleActivity.class, intent).setup().get();
        RefreshNewRecyclerView list = circle.findViewById(R.id.refreshNewRecyclerView);
        RefreshNewRecyclerView.RefreshListAdapter<?> adapter =
                (RefreshNewRecyclerView.RefreshListAdapter<?>) list.getRecyclerView().getAdapter();
        TestServer.waitFor(() -> !adapter.dataList.isEmpty());
        UserFriendCircleDO first = (UserFriendCircleDO) adapter.dataList.get(0);
        assertEquals(text, first.text);
        assertEquals("老王", first.nickname);
        RecyclerView rows = list.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(text, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());

        // The author's avatar opens their page: the profile header above their posts.
        rows.getChildAt(0).findViewById(R.id.iv_headimg).performClick();
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView page = ((RefreshNewRecyclerView) detail.findViewById(R.id.refreshNewRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> ((View) page.getParent()).getVisibility() == View.VISIBLE);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertEquals("老王", ((TextView) page.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(text, ((TextView) page.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());
    }
}
