package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/** api.example/autodial/* and yuntuoke/*: VIP (never granted), web dial, blacklist, share, opener status. */
final class AutodialRoutes {

    private static final String HOST = UserRoutes.HOST;
    private static final long WEB_PHONE_TTL_MS = 60_000;

    static void register() {
        // No one is VIP here: no VIP record, payments refused, coupons unknown.
        a("fetchUserVipInfo", r -> ok(null));
        a("fetchUserVipPrice", r -> {
            Map<String, Object> prices = Data.map("vip_price.json");
            return prices.isEmpty() ? fail(1, "价格信息不可用") : ok(prices);
        });
        a("useCoupon", r -> fail(1, "优惠码不存在"));
        route(HOST, "user_payment/fetchWXPaymentInfo", r -> fail(1, "支付服务不可用"));
        route(HOST, "user_payment/fetchAliPaymentInfo", r -> fail(1, "支付服务不可用"));

        // Click-to-dial: a browser (or curl) queues numbers with pushWebPhone (stand-in only); each poll of
        // fetchWebPhone hands out the oldest queued number once; an empty queue answers a failure (the app
        // counts those and pauses after 200).
        a("pushWebPhone", r -> {
            if (r.p("user_id").isEmpty() || r.p("phone").isEmpty()) return fail(1, "缺少 user_id 或 phone");
            webPhones(r.p("user_id")).add(Json.obj("id", store.nextId("web_phones"), "user_id", r.num("user_id", 0),
                    "phone", r.p("phone"), "create_time", Store.now(), "timestamp", System.currentTimeMillis()));
            return ok(null);
        });
        a("fetchWebPhone", r -> {
            Map<String, Object> w = nextWebPhone(r.p("user_id"));
            return w == null ? fail(1, "暂无待拨号码") : ok(w);
        });

        // Blacklist (company channel with black_block): numbers listed in company.json "black_phones".
        a("checkPhoneBlackSingle", r -> ok(Json.obj("phone", r.p("mobile"), "black", isBlack(r.p("mobile")))));
        a("checkPhoneBlackSingleOfLeyu", r -> ok(Json.obj("phone", r.p("mobile"), "risk", isBlack(r.p("mobile")))));
        a("checkPhoneBlackSingleOfSaikaer", r -> ok(Json.obj("riskNumber", isBlack(r.p("mobile")))));
        a("checkPhoneStatus", r -> ok(phoneStatus(r.p("mobiles"))));

        // AI opener: the last status the app set, per user.
        a("setOpenerCallStatus", r -> {
            store.map("opener_status").put(r.p("user_id"), Json.obj("user_id", r.num("user_id", 0),
                    "call_status", r.num("call_status", 0), "update_time", Store.now()));
            return ok(null);
        });
        a("fetchOpenerCallStatus", r -> ok(store.map("opener_status").get(r.p("user_id"))));
        a("addYanghao", r -> {
            if (r.p("phone").isEmpty()) return fail(1, "号码不得为空");
            store.list("yanghao").add(Json.obj("user_id", r.p("user_id"), "phone", r.p("phone"), "create_time", Store.now()));
            return ok(null);
        });

        // Share code / share income (nothing is ever paid, so the lists stay empty).
        a("fetchShareCode", r -> ok(Json.obj("user_id", r.num("user_id", 0), "share_code", String.valueOf(800000 + r.num("user_id", 0)),
                "share_percent", 0)));
        a("fetchShareList", r -> ok(Json.obj("share_code", r.p("share_code"), "money", 0, "moneyCashed", 0, "list", new ArrayList<>())));
        a("applyShareCash", r -> fail(1, "暂无可提现金额"));

        // Callback line: no VIP gate in the app; the line rings the user's own (bind) phone, then the number
        // asked for. Calls are recorded; fetchCallbackCalls (stand-in only) lists a user's requests.
        a("fetchCallbackLine", r -> {
            Map<String, Object> u = UserRoutes.byId(r);
            return u == null ? fail(-1, "用户不存在") : ok(Json.obj("id", u.get("id"), "user_id", u.get("id"),
                    "bind_phone", u.get("phone"), "create_time", u.get("create_time")));
        });
        a("callOfDialbackLine", r -> {
            Map<String, Object> u = UserRoutes.byId(r);
            if (u == null) return fail(-1, "用户不存在");
            if (r.p("phone").isEmpty()) return fail(1, "号码不得为空");
            Map<String, Object> call = Json.obj("id", store.nextId("callback_calls"), "user_id", u.get("id"),
                    "bind_phone", u.get("phone"), "phone", r.p("phone"), "create_time", Store.now());
            store.list("callback_calls").add(call);
            return ok(call);
        });
        a("fetchCallbackCalls", r -> ok(Store.filter(store.list("callback_calls"), "user_id", r.p("user_id"))));

        // Services this stand-in does not have.
        // Excel upload from the web page: the page (or curl, stand-in only) posts "name,phone" lines and gets a sync code;
        // the app fetches the rows with that code.
        a("uploadUserExcelDatas", r -> {
            List<Object> rows = new ArrayList<>();
            for (String line : r.p("rows").split("\\r?\\n")) {
                String[] cells = line.split("[,，\\t]");
                String phone = cells[cells.length - 1].trim();
                if (phone.isEmpty()) continue;
                rows.add(Json.obj("id", store.nextId("excel_rows"), "user_id", r.num("user_id", 0), "name", cells.length > 1 ? cells[0].trim() : "",
                        "phone_number", phone, "create_time", Store.now()));
            }
            if (rows.isEmpty()) return fail(1, "没有数据");
            String code = String.valueOf(100000 + store.nextId("sync_codes"));
            store.map("excel_uploads").put(code, rows);
            return ok(code);
        });
        a("syncUserExcelDatas", r -> {
            Object rows = store.map("excel_uploads").get(r.p("sync_code"));
            return rows == null ? fail(1, "同步码不存在或已过期") : ok(rows);
        });
        a("fetchDialSupportDianxiaoka", r -> ok(new ArrayList<>()));
        for (String ocr : new String[]{"aliOcrTablePhone", "aliOcrCharacterPhone", "iflytekOcrCharacterPhone"}) {
            a(ocr, r -> fail(1, "图片识别服务不可用"));
        }
        a("feachGaodeCity", r -> ok(gaodeCities()));
        route(HOST, "yuntuoke/ffhUserInfo", r -> fail(1, "账号未绑定"));
        route(HOST, "yuntuoke/ffhBind", r -> fail(1, "绑定服务不可用"));
        route(HOST, "yuntuoke/phoneLocal", r -> fail(1, "归属地服务不可用"));
    }

    private static void a(String name, StubServer.Handler h) {
        route(HOST, "autodial/" + name, h);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> webPhones(String userId) {
        Object o = store.map("web_phones").get(userId);
        if (!(o instanceof List)) {
            o = new ArrayList<Object>();
            store.map("web_phones").put(userId, o);
        }
        return (List<Object>) o;
    }

    /** Removes and returns the oldest queued number still fresh; stale ones are dropped. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> nextWebPhone(String userId) {
        List<Object> queue = webPhones(userId);
        while (!queue.isEmpty()) {
            Map<String, Object> w = (Map<String, Object>) queue.remove(0);
            long age = System.currentTimeMillis() - ((Number) w.get("timestamp")).longValue();
            if (age <= WEB_PHONE_TTL_MS) return w;
        }
        return null;
    }

    /** Province / city / county choices (ProvinceGaodeDO) of the places in the sample companies. */
    @SuppressWarnings("unchecked")
    private static List<Object> gaodeCities() {
        Map<String, Map<String, Object>> provinces = new java.util.LinkedHashMap<>();
        for (Map<String, Object> c : Data.list("companies.json")) {
            Map<String, Object> p = provinces.get(String.valueOf(c.get("province_code")));
            if (p == null) {
                p = Json.obj("name", c.get("province"), "adcode", String.valueOf(c.get("province_code")), "list", new ArrayList<>());
                provinces.put(String.valueOf(c.get("province_code")), p);
            }
            List<Map<String, Object>> cities = (List<Map<String, Object>>) p.get("list");
            Map<String, Object> city = Store.find(cities, "cityCode", String.valueOf(c.get("city_code")));
            if (city == null) {
                city = Json.obj("name", c.get("city"), "cityCode", String.valueOf(c.get("city_code")), "list", new ArrayList<>());
                cities.add(city);
            }
            List<Map<String, Object>> counties = (List<Map<String, Object>>) city.get("list");
            if (Store.find(counties, "adcode", String.valueOf(c.get("county_code"))) == null) {
                counties.add(Json.obj("name", c.get("county"), "adcode", String.valueOf(c.get("county_code"))));
            }
        }
        return new ArrayList<>(provinces.values());
    }

    /**
     * PhoneStatusDO of each mobile in "a,b,c,": the status lists of data/phone_status.json (empty 0, stop 2, silent 4,
     * risk 5), any other number is a real one (1); the area comes from the number segments.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> phoneStatus(String mobiles) {
        Map<String, Object> lists = Data.map("phone_status.json");
        String[][] statuses = {{"empty", "0"}, {"stop", "2"}, {"silent", "4"}, {"risk", "5"}};
        List<Object> out = new ArrayList<>();
        for (String phone : mobiles.split(",")) {
            phone = phone.trim();
            if (phone.isEmpty()) continue;
            int status = 1;
            for (String[] s : statuses) {
                Object l = lists.get(s[0]);
                if (l instanceof List && ((List<Object>) l).contains(phone)) status = Integer.parseInt(s[1]);
            }
            Map<String, Object> seg = phone.length() >= 7 ? Store.find(Data.list("mobile_segments.json"), "segment", phone.substring(0, 7)) : null;
            out.add(Json.obj("phone", phone, "status", status, "last_time", System.currentTimeMillis(),
                    "area", seg == null ? "" : seg.get("province") + " " + seg.get("city"), "number_type", "手机"));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static boolean isBlack(String phone) {
        Object l = Data.map("company.json").get("black_phones");
        List<Object> black = l instanceof List ? (List<Object>) l : new ArrayList<>();
        return black.contains(phone);
    }
}
