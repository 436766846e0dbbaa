package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

/**
 * api.example/basetuoke: number-segment search over data/mobile_segments.json (7-digit segments with
 * province, city and operator: corp 1 = 移动, 2 = 联通, 3 = 电信). Results are the numbers of the
 * matching segments, filtered by the wanted ending and contained digits.
 */
final class MobileRoutes {

    private static final String HOST = UserRoutes.HOST;
    private static final int MAX_PAGE_SIZE = 1000;

    static void register() {
        route(HOST, "basetuoke/fetchMobilePhoneCitys", r -> ok(cities()));
        route(HOST, "basetuoke/fetchMobilePhoneBegin", r -> {
            TreeSet<String> begins = new TreeSet<>();
            for (Map<String, Object> s : segments(r, "", "")) begins.add(seg(s).substring(0, 3));
            return ok(Json.obj("mobileBegins", new ArrayList<>(begins)));
        });
        route(HOST, "basetuoke/fetchMobilePhoneMiddle", r -> {
            TreeSet<String> middles = new TreeSet<>();
            for (Map<String, Object> s : segments(r, r.p("mobile_start"), "")) middles.add(seg(s).substring(3, 7));
            return ok(Json.obj("mobileMiddles", new ArrayList<>(middles)));
        });
        route(HOST, "basetuoke/mobileSearchNew", MobileRoutes::search);
        route(HOST, "basetuoke/exportMobilePhoneExcel", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            numbers(r, (phone, s) -> rows.add(Json.obj("telephone", phone, "city", s.get("city"))));
            return Exports.export(r, "号段数据：" + r.p("mobileBegin") + r.p("mobileMiddle"), rows, "telephone", "city");
        });
    }

    private static String seg(Map<String, Object> s) {
        return String.valueOf(s.get("segment"));
    }

    /** Province list with their cities (CityAndMobileDO). */
    private static List<Object> cities() {
        Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        for (Map<String, Object> s : Data.list("mobile_segments.json")) {
            String pc = String.valueOf(s.get("province_code"));
            Map<String, Object> p = provinces.get(pc);
            if (p == null) {
                p = Json.obj("province", s.get("province"), "province_code", s.get("province_code"), "listCity", new ArrayList<>());
                provinces.put(pc, p);
            }
            @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) p.get("listCity");
            if (Store.find(list, "city_code", s.get("city_code")) == null) {
                list.add(Json.obj("city", s.get("city"), "city_code", s.get("city_code")));
            }
        }
        return new ArrayList<>(provinces.values());
    }

    private static List<Map<String, Object>> segments(Req r, String begin, String middle) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : Data.list("mobile_segments.json")) {
            if (!r.p("province_code").isEmpty() && !Store.same(s.get("province_code"), r.p("province_code"))) continue;
            if (!r.p("city_code").isEmpty() && !Store.same(s.get("city_code"), r.p("city_code"))) continue;
            String corp = r.params.containsKey("crop") ? r.p("crop") : r.p("corp");
            if (!corp.isEmpty() && !Store.same(s.get("corp"), corp)) continue;
            if (!seg(s).startsWith(begin) || !seg(s).substring(3).startsWith(middle)) continue;
            out.add(s);
        }
        return out;
    }

    /** mobileContains: the wanted digit patterns joined by ';' (pretty numbers); any one may match. */
    private static boolean containsAny(String phone, String patterns) {
        for (String p : patterns.split(";")) if (phone.contains(p.trim())) return true;
        return false;
    }

    /** Hands each number of the matching segments that has the wanted ending and digits to the sink, with its segment. */
    private static void numbers(Req r, BiConsumer<String, Map<String, Object>> sink) {
        for (Map<String, Object> s : segments(r, r.p("mobileBegin"), r.p("mobileMiddle"))) {
            for (int k = 0; k < 10000; k++) {
                String phone = seg(s) + String.format("%04d", k);
                if (phone.endsWith(r.p("mobileEnd")) && containsAny(phone, r.p("mobileContains"))) sink.accept(phone, s);
            }
        }
    }

    private static Object search(Req r) {
        int size = (int) Math.max(1, Math.min(MAX_PAGE_SIZE, r.num("page_size", 100)));
        long from = Math.max(0, r.num("page_index", 0)) * size;
        List<Map<String, Object>> page = new ArrayList<>();
        int[] total = {0};
        numbers(r, (phone, s) -> {
            if (total[0] >= from && page.size() < size) {
                page.add(Json.obj("telephone", phone, "name", s.get("city") + " " + phone.substring(0, 7) + "****"));
            }
            total[0]++;
        });
        return ok(Json.obj("total_size", total[0], "page_size", size, "page_index", r.num("page_index", 0), "list", page));
    }
}
