/*
 * Stand-in for the app's servers, for running the app locally (Robolectric / tests).
 *
 * It is no part of the app: the JVM that runs the app gets
 *   -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>
 * so every plain-http request (http://api.example/..., http://crm.example/..., http://cms.appconfig.example/...,
 * http://api.crashreport.example/...) reaches this program with its original host and path, and is routed on
 * host + path. Answers use the app's {"code":0,"msg":"...","data":...} shape (code 0 = success).
 *
 * Request signatures (header "sign") are not checked: they are made with a key the app hides.
 * The app config answer carries no encrypted data, so the app keeps its local defaults.
 * Nothing here makes a user VIP or paid: VIP info is empty, payments and activation codes are refused.
 *
 * Start:  javac -d /tmp/ss $(find stubs/server/src -name '*.java') && java -cp /tmp/ss stubserver.StubServer 18765
 * Options: -Dstubserver.dir=<folder> keeps the state across runs; -Dstubserver.data=<folder> (default stubs/server/data).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (uploaded files). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Map<String, Handler> routes = new LinkedHashMap<>();
    private static final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    static Store store;
    static File dataDir;

    static void route(String host, String path, Handler h) {
        routes.put(host + "/" + path, h);
    }

    static void prefix(String host, String pathPrefix, Handler h) {
        prefixRoutes.put(host + "/" + pathPrefix, h);
    }

    static Map<String, Object> ok(Object data) {
        return Json.obj("code", 0, "msg", "success", "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return Json.obj("code", code, "msg", msg, "data", null);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        store = Store.open(System.getProperty("stubserver.dir"));
        dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
        UserRoutes.register();
        BaseRoutes.register();
        CrmRoutes.register();
        AutodialRoutes.register();
        CompanyRoutes.register();
        MobileRoutes.register();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("[stubserver] listening on 127.0.0.1:" + port + " (" + routes.size() + " routes, data " + dataDir.getAbsolutePath() + ")");
    }

    private static void serve(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = "";
            }
            int colon = host.indexOf(':');
            if (colon >= 0) host = host.substring(0, colon);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);

            Req req = new Req(ex.getRequestMethod(), host.toLowerCase(), path);
            req.readForm(uri.getRawQuery());
            req.readBody(ex.getRequestHeaders().getFirst("Content-Type"), Req.readAll(ex.getRequestBody()));

            Handler h = routes.get(req.host + "/" + path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if ((req.host + "/" + path).startsWith(e.getKey())) h = e.getValue();
                }
            }
            Object result;
            int status = 200;
            if (h == null) {
                status = 404;
                result = fail(404, "no such endpoint: " + req.host + "/" + path);
            } else {
                synchronized (store) {
                    result = h.handle(req);
                    store.save();
                }
                if (result == null) {
                    status = 404;
                    result = fail(404, "not found");
                }
            }
            System.out.println("[stubserver] " + req.method + " " + req.host + "/" + path + " " + req.params.keySet() + " -> " + status);
            if (result instanceof Raw) {
                send(ex, status, ((Raw) result).contentType, ((Raw) result).bytes);
            } else {
                send(ex, status, "application/json;charset=utf-8", Json.write(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json;charset=utf-8", Json.write(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
