package com.privevia.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.jallavio.autodial.TestServer;
import com.privevia.user.api.domain.UserDO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    /** What a callback was handed: the data, or the error code and message. */
    static final class Answer<T> {
        T data;
        Integer code;
        String msg;
    }

    static <T> UserApi.Callback<T> into(java.util.function.Consumer<Answer<T>> done) {
        return new UserApi.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                Answer<T> a = new Answer<>();
                a.data = data;
                done.accept(a);
            }

            @Override
            public void onError(int code, String msg) {
                Answer<T> a = new Answer<>();
                a.code = code;
                a.msg = msg;
                done.accept(a);
            }
        };
    }

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void registeredAccountLogsInAndAWrongPasswordIsRefused() {
        UserApi api = new UserApi();
        String phone = TestServer.newPhone();

        Answer<UserDO> registered = TestServer.await(done -> api.registerV4NoSmsCodeV2(phone, "secret-1", "1990-05-06", into(done)));
        assertNull(registered.msg, registered.code);
        assertEquals(phone, registered.data.getPhone());

        Answer<UserDO> login = TestServer.await(done -> api.loginByPhonePass(phone, "secret-1", into(done)));
        assertNull(login.msg, login.code);
        assertEquals(registered.data.getId(), login.data.getId());

        Answer<UserDO> wrong = TestServer.await(done -> api.loginByPhonePass(phone, "secret-2", into(done)));
        assertNull(wrong.data);
        assertNotEquals(0, (int) wrong.code);
    }
}
