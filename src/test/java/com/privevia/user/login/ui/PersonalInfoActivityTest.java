package com.privevia.user.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.ui.SettingActivity;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void changedNicknameIsShownAfterARestart() {
        UserDO user = TestServer.loginNewUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_person_info).performClick();
        Intent info = shadowOf(settings).getNextStartedActivity();
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class, info).setup().get();
        assertEquals(user.getNickname(), ((TextView) personal.findViewById(R.id.tv_nickname)).getText().toString());

        personal.findViewById(R.id.rl_nickname).performClick();
        PersonalInfoModActivity mod = Robolectric.buildActivity(PersonalInfoModActivity.class,
                shadowOf(personal).getNextStartedActivity()).setup().get();
        EditText value = mod.findViewById(R.id.et_modvalue);
        assertEquals(user.getNickname(), value.getText().toString());
        value.setText("");
        mod.findViewById(R.id.btn_mod).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("修改内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(mod.isFinishing());

        value.setText("王经理");
        mod.findViewById(R.id.btn_mod).performClick();
        TestServer.waitFor(mod::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class, info).setup().get();
        assertEquals("王经理", ((TextView) again.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(user.getPhone(), ((TextView) again.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(user.getId(), LoginUtil.getUserInfo().getId());
    }
    @Test
    public void newPasswordLogsInAndADeletedAccountIsGone() {
        UserDO user = TestServer.loginNewUser();
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        personal.findViewById(R.id.rl_password).performClick();
        PersonalInfoModPassActivity pass = Robolectric.buildActivity(PersonalInfoModPassActivity.class,
                shadowOf(personal).getNextStartedActivity()).setup().get();
        assertEquals(user.getPhone(), ((TextView) pass.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) pass.findViewById(R.id.et_password)).setText("secret-2");
        pass.findViewById(R.id.btn_mod).performClick();
        TestServer.waitFor(pass::isFinishing);
        assertEquals("密码错误", login(user.getPhone(), "secret-1"));
        assertEquals("user " + user.getId(), login(user.getPhone(), "secret-2"));

        personal.findViewById(R.id.btn_del_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        TestServer.waitFor(personal::isFinishing);
        assertNull(LoginUtil.getUserInfo());
        assertEquals("该手机号未注册", login(user.getPhone(), "secret-2"));
    }

    /** "user ID" when the server logs the phone in with password, else its message. */
    private static String login(String phone, String password) {
        return TestServer.await(done -> new UserApi().loginByPhonePass(phone, password, new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO data) {
                done.accept("user " + data.getId());
            }

            @Override
            public void onError(int code, String msg) {
                done.accept(msg);
            }
        }));
    }
}
