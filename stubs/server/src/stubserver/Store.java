package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All server state as JSON-shaped maps and lists. Kept in memory; when a folder is given
 * (-Dstubserver.dir=...), it is read from and written back to state.json there, and uploads go to files/.
 */
final class Store {

    private final File dir;
    private Map<String, Object> root;
    private final Map<String, byte[]> memoryFiles = new LinkedHashMap<>();

    private Store(File dir) {
        this.dir = dir;
    }

    static Store open(String dirPath) throws Exception {
        Store store = new Store(dirPath == null || dirPath.isEmpty() ? null : new File(dirPath));
        store.root = new LinkedHashMap<>();
        if (store.dir != null) {
            store.dir.mkdirs();
            File state = new File(store.dir, "state.json");
            if (state.exists()) {
                store.root = Json.parseMap(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8));
            }
        }
        return store;
    }

    /** A named list, e.g. "users"; created empty on first use. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        Object l = root.get(name);
        if (!(l instanceof List)) {
            l = new ArrayList<Map<String, Object>>();
            root.put(name, l);
        }
        return (List<Map<String, Object>>) l;
    }

    /** A named map of string to value, e.g. sms codes by phone. */
    @SuppressWarnings("unchecked")
    Map<String, Object> map(String name) {
        Object m = root.get(name);
        if (!(m instanceof Map)) {
            m = new LinkedHashMap<String, Object>();
            root.put(name, m);
        }
        return (Map<String, Object>) m;
    }

    long nextId(String name) {
        Map<String, Object> seq = map("sequences");
        long next = seq.containsKey(name) ? ((Number) seq.get(name)).longValue() + 1 : 1;
        seq.put(name, next);
        return next;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) {
            if (same(m.get(key), value)) return m;
        }
        return null;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> list, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (same(m.get(key), value)) out.add(m);
        }
        return out;
    }

    /** Ids arrive as text in requests and as numbers in stored JSON: compare by text. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    void save() {
        if (dir == null) return;
        try {
            File tmp = new File(dir, "state.json.tmp");
            Files.write(tmp.toPath(), Json.write(root).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), new File(dir, "state.json").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.err.println("[stubserver] save failed: " + e);
        }
    }

    void putFile(String name, byte[] bytes) throws Exception {
        if (dir == null) {
            memoryFiles.put(name, bytes);
            return;
        }
        File files = new File(dir, "files");
        files.mkdirs();
        Files.write(new File(files, name).toPath(), bytes);
    }

    byte[] getFile(String name) throws Exception {
        if (name.contains("/") || name.contains("..")) return null;
        if (dir == null) return memoryFiles.get(name);
        File f = new File(new File(dir, "files"), name);
        return f.exists() ? Files.readAllBytes(f.toPath()) : null;
    }
}
