package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Read-only sample data shipped under stubs/server/data, and paging helpers. */
final class Data {

    private static final Map<String, Object> cache = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(String file) {
        Object o = load(file);
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(String file) {
        Object o = load(file);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static Object load(String file) {
        if (!cache.containsKey(file)) {
            Object o = null;
            File f = new File(StubServer.dataDir, file);
            try {
                if (f.exists()) o = Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                System.err.println("[stubserver] bad data file " + f + ": " + e);
            }
            cache.put(file, o);
        }
        return cache.get(file);
    }

    /** One page of a list; pageIndex counts from firstIndex (0 or 1 depending on the caller). */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, long pageIndex, int firstIndex, int pageSize) {
        long from = Math.max(0, (pageIndex - firstIndex) * pageSize);
        List<Map<String, Object>> out = new ArrayList<>();
        for (long k = from; k < all.size() && k < from + pageSize; k++) out.add(all.get((int) k));
        return out;
    }

    /** PageResultDO shape: totalSize, currentPageIndex, totalpage, list. */
    static Map<String, Object> pageResult(List<Map<String, Object>> all, long pageIndex, int firstIndex, int pageSize) {
        return Json.obj("totalSize", all.size(), "currentPageIndex", pageIndex,
                "totalpage", (all.size() + pageSize - 1) / pageSize, "list", page(all, pageIndex, firstIndex, pageSize));
    }
}
