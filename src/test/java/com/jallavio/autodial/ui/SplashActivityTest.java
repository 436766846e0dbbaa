package com.jallavio.autodial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.app.MyApp;
import com.privevia.assemble.utils.ClickUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.fragment.DialStatisticsFragment;
import com.jallavio.autodial.ui.fragment.TaskFragment;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.LoginV4Activity;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.privacy.PrivacyPolicyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // the app clock restarts with each test, the last accepted tap time of an earlier one must not count
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
    }

    @Test
    public void freshInstallAgreesLogsInAndOpensEveryTab() {
        String phone = TestServer.newPhone();
        register(phone);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());
        privacy.findViewById(R.id.tv_confirm).performClick();
        assertTrue(PrivacyPolicyDialog.isAgree());

        LoginV4Activity login = next(splash, LoginV4Activity.class);
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret-1");
        login.findViewById(R.id.checkbox_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btn_login_password).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(phone, LoginUtil.getUserInfo().getPhone());

        // not an employee: the check lets the user in, and HomeActivity opens 2 s later
        HomeActivity home = next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        openTabs(home, "外呼", "客户", "工具", "我的");
        assertNull(shadowOf((FragmentTabHost) home.findViewById(R.id.tabhost)).getSpecByTag("线索"));
        Fragment dial = home.getSupportFragmentManager().findFragmentByTag("外呼");
        assertTrue(dial.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TaskFragment));
        assertTrue(dial.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialStatisticsFragment));
    }

    @Test
    public void invitedEmployeeJoinsAndGetsThePoolTab() {
        PrivacyPolicyDialog.setAgree(true);
        register("13900000101");
        loginAs("13900000101");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog invite = waitForDialog("被邀请加入企业");
        invite.findViewById(R.id.btn_positive).performClick();

        openTabs(next(splash, HomeActivity.class), "外呼", "客户", "线索", "工具", "我的");
    }

    @Test
    public void refusedOrRemovedEmployeeCannotEnterAndRemovedLosesLocalData() {
        PrivacyPolicyDialog.setAgree(true);
        register("13900000102");
        loginAs("13900000102");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForDialog("温馨提示").findViewById(R.id.btn_positive).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(LoginUtil.isLogin());

        register("13900000103");
        loginAs("13900000103");
        DbManager2.getInst().addTask("客户名单");
        assertEquals(1, DbManager2.getInst().countTaskList());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForDialog("强制删除").findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(splash::isFinishing);
        assertFalse(LoginUtil.isLogin());
        assertNull(shadowOf(splash).getNextStartedActivity());
        loginAs("13900000103");
        assertEquals(0, DbManager2.getInst().countTaskList());
    }

    @Test
    public void crashKeptByTheLastRunIsUploadedAtStart() {
        PrivacyPolicyDialog.setAgree(true);
        MyApp.delayInit();
        PrefUtil.write("sp_name_crash_info", "sp_key_crash_info", "【main】: java.lang.IllegalStateException: boom");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // cleared only once the crash server has taken it
        TestServer.waitFor(() -> PrefUtil.read("sp_name_crash_info", "sp_key_crash_info", "").isEmpty());
    }

    /** Selects each tab of HomeActivity in turn and checks that its fragment has built its view. */
    private static void openTabs(HomeActivity home, String... titles) {
        FragmentTabHost tabhost = home.findViewById(R.id.tabhost);
        for (int i = 0; i < titles.length; i++) {
            tabhost.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(titles[i], tabhost.getCurrentTabTag());
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(titles[i]);
            assertNotNull(titles[i], fragment);
            assertTrue(titles[i], fragment.isResumed() && fragment.getView() != null);
        }
    }

    /** Runs the app (its clock too) until from starts an activity of type to, and builds that activity. */
    private static <T extends Activity> T next(Activity from, Class<T> to) {
        AtomicReference<Intent> started = new AtomicReference<>();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started.set(shadowOf(from).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(to.getName(), started.get().getComponent().getClassName());
        return Robolectric.buildActivity(to, started.get()).setup().get();
    }

    private static Dialog waitForDialog(String title) {
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView t = d == null ? null : d.findViewById(R.id.tv_title);
            return t != null && d.isShowing() && title.contentEquals(t.getText());
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void register(String phone) {
        AtomicReference<String> done = new AtomicReference<>();
        new UserApi().registerV4NoSmsCodeV2(phone, "secret-1", "19900506", new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO data) {
                done.set("ok");
            }

            @Override
            public void onError(int code, String msg) {
                done.set(msg);
            }
        });
        TestServer.waitFor(() -> done.get() != null);
        assertEquals("ok", done.get());
    }

    /** Logs in through the app's UserApi and keeps the user as LoginV4Activity does. */
    private static void loginAs(String phone) {
        AtomicReference<UserDO> user = new AtomicReference<>();
        new UserApi().loginByPhonePass(phone, "secret-1", new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO data) {
                user.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        TestServer.waitFor(() -> user.get() != null);
        LoginUtil.saveUserInfo(user.get());
    }
}
