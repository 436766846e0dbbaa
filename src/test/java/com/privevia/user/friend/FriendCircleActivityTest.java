package com.privevia.user.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.privevia.user.login.util.LoginUtil;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FriendCircleActivityTest {

    @Test
    public void aPostReachesTheServerAndComesBackInTheList() throws Exception {
        UserDO user = TestServer.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();
        // posting needs a complete friend profile: name and city, then avatar and background set on
        // the settings screen (gallery pick, crop, upload)
        TestServer.await(done -> new UserApi().updateMyFriendInfo(String.valueOf(user.getId()), app.getPackageName(),
                "老王", "", "", "1", "杭州", "",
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
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FriendSettingActivity.start(app);
        FriendSettingActivity settings = Robolectric.buildActivity(FriendSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int[] row : new int[][]{{R.id.rl_headimg, R.id.tv_upload_headimg}, {R.id.rl_headbg, R.id.tv_upload_headbg}}) {
            settings.findViewById(row[0]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
            shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
            ShadowActivity cropped = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
            shadowOf(settings).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
            TestServer.waitFor(() -> "已上传".contentEquals(((TextView) settings.findViewById(row[1])).getText())
                    && "已更新".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }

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
        RecyclerView page = openedFriendPage(app);
        assertEquals("老王", ((TextView) page.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(text, ((TextView) page.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());

        // Another user opening the author's page sees the author's profile, not their own.
        TestServer.loginNewUser();
        FriendDetailActivity.start(app, user.getId());
        RecyclerView otherPage = openedFriendPage(app);
        assertEquals("老王", ((TextView) otherPage.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** The friend page that was just started, once its first data is shown, laid out on a phone screen. */
    private static RecyclerView openedFriendPage(Application app) {
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView page = ((RefreshNewRecyclerView) detail.findViewById(R.id.refreshNewRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> ((View) page.getParent()).getVisibility() == View.VISIBLE);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return page;
    }

    @Test
    public void settingsRowsWaitUntilTheProfileHasLoaded() {
        // an account the server no longer knows: the profile fetch fails
        UserDO user = TestServer.loginNewUser();
        user.id = -1;
        LoginUtil.saveUserInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        FriendSettingActivity.start(app);
        FriendSettingActivity settings = Robolectric.buildActivity(FriendSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        settings.findViewById(R.id.rl_nickname).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
