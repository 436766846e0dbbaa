package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/** App config (cms.appconfig.example) and crash reports (api.crashreport.example). */
final class BaseRoutes {

    static void register() {
        // The app decrypts "data" with a key it hides; this stand-in holds no such key and sends
        // empty data, which AppConfigApi skips (it keeps its saved/default config and goes on).
        route("cms.appconfig.example", "api/appConfigEncrypt", r -> Json.obj(
                "work_time", "09:00-18:00",
                "timestamp", String.valueOf(System.currentTimeMillis()),
                "data", ""));
        route("api.crashreport.example", "user/addCrash", BaseRoutes::addCrash);
    }

    private static Object addCrash(Req r) {
        List<Map<String, Object>> crashes = store.list("crashes");
        Map<String, Object> c = Json.obj("id", store.nextId("crashes"), "create_time", Store.now());
        for (String k : new String[]{"user_id", "user_phone", "app_package", "app_name", "version_code", "version_name", "device_info", "crash_info"}) {
            c.put(k, r.p(k));
        }
        crashes.add(c);
        while (crashes.size() > 200) crashes.remove(0);
        System.out.println("[stubserver] crash report from user " + r.p("user_id") + ": "
                + r.p("crash_info").split("\n")[0]);
        return ok(null);
    }
}
