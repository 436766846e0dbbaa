package com.privevia.user.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.privevia.assemble.utils.ClickUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginV4ActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // the app clock restarts with each test, the last accepted tap time of an earlier one must not count
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        String phone = TestServer.loginNewUser().getPhone();
        LoginUtil.clearLoginData();

        LoginV4Activity login = open();
        login(login, phone, "secret-2");
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void loginOnAScreenRecreatedByARotationStillTellsTheOpener() {
        String phone = TestServer.loginNewUser().getPhone();
        LoginUtil.clearLoginData();
        boolean[] told = {false};
        MyLoginUtil.start(RuntimeEnvironment.getApplication(), new LoginV4Activity.LoginV4Callback() {
            @Override
            public void onCancelLogin() {
            }

            @Override
            public void onLoginSuccess() {
                told[0] = true;
            }
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginV4Activity login = Robolectric.buildActivity(LoginV4Activity.class, intent).setup().recreate().get();
        login(login, phone, "secret-1");
        TestServer.waitFor(() -> told[0]);
    }

    @Test
    public void registerThenResetPasswordAndLogInWithTheNewOne() {
        String phone = TestServer.newPhone();
        LoginV4Activity login = open();
        login.findViewById(R.id.btn_label_register).performClick();
        type(login, R.id.et_register_phone, phone);
        type(login, R.id.et_register_password, "secret-1");
        type(login, R.id.et_register_birthday, "19900506");
        login.findViewById(R.id.checkbox_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btn_register).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals(phone, LoginUtil.getUserInfo().getPhone());
        LoginUtil.clearLoginData();

        login = open();
        login.findViewById(R.id.tv_forget_password).performClick();
        ResetLoginPasswordStep1Activity step1 = next(login, ResetLoginPasswordStep1Activity.class);
        type(step1, R.id.et_phone, phone);
        step1.findViewById(R.id.btn_reset).performClick();
        ResetLoginPasswordStep2Activity step2 = next(step1, ResetLoginPasswordStep2Activity.class);
        type(step2, R.id.et_birthday, "19900507");
        step2.findViewById(R.id.btn_reset).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("生日与注册时填写的不一致", ((TextView) error.findViewById(R.id.tv_message)).getText().toString());
        error.findViewById(R.id.btn_positive).performClick();
        type(step2, R.id.et_birthday, "19900506");
        step2.findViewById(R.id.btn_reset).performClick();
        ResetLoginPasswordStep3Activity step3 = next(step2, ResetLoginPasswordStep3Activity.class);
        type(step3, R.id.et_new_password, "secret-3");
        step3.findViewById(R.id.btn_reset).performClick();
        TestServer.waitFor(step3::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        login(login, phone, "secret-1");
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(login, phone, "secret-3");
        TestServer.waitFor(login::isFinishing);
        assertTrue(LoginUtil.isLogin());
        assertEquals("secret-3", LoginUtil.getLoginPassword());
    }

    /** Opens the login screen the way the app does when nobody is logged in. */
    private static LoginV4Activity open() {
        MyLoginUtil.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginV4Activity.class, intent).setup().get();
    }

    private static void login(LoginV4Activity login, String phone, String password) {
        type(login, R.id.et_password_phone, phone);
        type(login, R.id.et_password, password);
        if (!((CheckBox) login.findViewById(R.id.checkbox_agree)).isChecked()) {
            login.findViewById(R.id.checkbox_agree).performClick();
        }
        // the screen refuses a second tap within 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btn_login_password).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T next(Activity from, Class<T> to) {
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }
}
