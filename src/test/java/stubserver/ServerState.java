package stubserver;

import java.util.Map;

/** Test-only access to the stand-in server's records (what the server's own admin would change). */
public final class ServerState {

    private ServerState() {
    }

    /** Sets one field of a registered user, e.g. the gold coins a user has earned. */
    public static void setUserField(int userId, String key, Object value) {
        synchronized (StubServer.store) {
            Map<String, Object> u = Store.find(StubServer.store.list("users"), "id", userId);
            u.put(key, value);
        }
    }
}
