package com.jallavio.autodial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.privevia.assemble.utils.ClickUtil;
import com.privevia.user.api.ApiConstant;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import stubserver.StubServer;

/**
 * Starts the stand-in server (stubs/server) once per test JVM on the port that surefire's
 * http.proxyPort names, and lets a test wait for the app's asynchronous requests.
 */
public final class TestServer {

    private TestServer() {
    }

    public static synchronized void start() {
        // A new process starts with no click remembered; the test JVM keeps statics between tests.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000000L);
        // FileProvider caches the folders it shares from; each test has its own data folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The stand-in answers plain http only (http.proxyHost); payment and question calls use this setting.
        ApiConstant.BASE_URL = "http://api.example";
        // A phone creates the content providers that the manifest declares when the app starts; Robolectric doesn't.
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (System.getProperty("stubserver.running") != null) {
            return;
        }
        try {
            StubServer.main(new String[]{System.getProperty("http.proxyPort", "18765")});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("stubserver.running", "true");
    }

    /** Runs the main looper until done holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Calls request with a consumer, waits until it has been handed a value, and returns it. */
    public static <T> T await(Consumer<Consumer<T>> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Registers a new account on the stand-in server through the app's UserApi and keeps it as the
     * logged-in user, as LoginV4Activity does after a successful registration; returns that user.
     */
    public static UserDO loginNewUser() {
        start();
        String phone = newPhone();
        AtomicReference<UserDO> user = new AtomicReference<>();
        new UserApi().registerV4NoSmsCodeV2(phone, "secret-1", "1990-05-06", new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO data) {
                user.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> user.get() != null);
        LoginUtil.saveUserInfo(user.get());
        LoginUtil.saveLoginPhone(phone);
        LoginUtil.saveLoginPassword("secret-1");
        return user.get();
    }

    /** A unique phone number for an account registered by one test. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }
}
