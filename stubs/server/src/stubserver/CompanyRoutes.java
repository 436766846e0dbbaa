package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;

/**
 * api.example/basetuoke/* and huoyancha/*: company search over data/companies.json, with the filter
 * choices of data/company_search_params.json (search_param is the app's FilterParamJsonDO as JSON).
 */
final class CompanyRoutes {

    private static final String HOST = UserRoutes.HOST;
    private static final int MAX_PAGE_SIZE = 1000;

    static void register() {
        b("fetchConpanySearchParam", r -> ok(Data.map("company_search_params.json")));
        b("searchCompanyGongshang", r -> ok(page(r, filter(Json.parseMap(r.p("search_param"))))));
        route(HOST, "autodial/searchESCompanyGongshang", r -> ok(page(r, filter(Json.parseMap(r.p("search_param"))))));
        route(HOST, "autodial/searchCompanyTrace", r -> ok(page(r, filter(Json.parseMap(r.p("search_param"))))));
        // search_param is a FilterParamJsonDO whose company_keyword list holds the typed words.
        b("searchESCompanyBase", r -> ok(page(r, match(String.join(" ", words(Json.parseMap(r.p("search_param")), "company_keyword")), "company_name", "scrope"))));
        b("searchESCompanyBaseByLegalPerson", r -> ok(page(r, match(r.p("legal_person"), "legal_person"))));
        b("searchESCompanyBaseByMobilePhone", r -> ok(page(r, match(r.p("phone"), "telephone", "planephone"))));
        b("searchCompanyDetail", r -> {
            for (Map<String, Object> c : Data.list("companies.json")) {
                if (Store.same(c.get("company_name"), r.p("company_name"))) return ok(c);
            }
            return fail(1, "未找到该企业");
        });
        b("exportCompanyGongshangExcel", r -> export(r, "工商企业数据", filter(Json.parseMap(r.p("search_param")))));
        b("exportESCompanyBaseExcel", r -> export(r, "企业查找数据", !r.p("search_param").isEmpty()
                ? match(String.join(" ", words(Json.parseMap(r.p("search_param")), "company_keyword")), "company_name", "scrope")
                : !r.p("legal_person").isEmpty() ? match(r.p("legal_person"), "legal_person") : match(r.p("phone"), "telephone", "planephone")));
        b("exportMapDataExcel", r -> Exports.export(r, "地图数据：" + r.p("keywords"), pois(r), "name", "tel", "address", "pname", "cityname", "adname", "type"));
        b("exportBusinessDataExcel", r -> Exports.export(r, "商家数据：" + r.p("trade"), businesses(r), "name", "trade", "phone", "adress", "province", "city", "county"));
        b("uploadExportExcel", r -> fail(1, "导出服务不可用"));
        b("fetchExportRecord", r -> ok(Store.filter(StubServer.store.list("exports"), "user_id", r.p("user_id"))));
        for (String export : new String[]{"exportExcelOfCompanySearchTrace", "exportExcelOfESCompanyGongshangLimit"}) {
            route(HOST, "autodial/" + export, r -> fail(1, "导出服务不可用"));
        }
        route(HOST, "autodial/searchMapTrace", r -> fail(1, "该数据服务不可用"));
        b("seachMap", CompanyRoutes::searchMap);
        // Merchants by trade label and region over data/businesses.json; labels users ask for are kept in the store.
        b("searchBusiness", r -> ok(page(r, businesses(r))));
        b("searchBusinessTrade", r -> {
            List<Map<String, Object>> trades = new ArrayList<>();
            for (Map<String, Object> m : Data.list("businesses.json")) {
                if (Store.find(trades, "trade", m.get("trade")) == null) trades.add(Json.obj("id", trades.size() + 1, "trade", m.get("trade"), "status", 1));
            }
            return ok(trades);
        });
        b("addBusinessTrade", r -> {
            if (r.p("trade").isEmpty()) return fail(1, "请输入标签");
            StubServer.store.list("business_trades").add(Json.obj("id", StubServer.store.nextId("business_trades"), "user_id", r.p("user_id"),
                    "trade", r.p("trade"), "status", 0, "create_time", Store.now()));
            return ok(null);
        });
        // No province: the provinces; a province: its cities; province and city: its counties.
        b("searchBusinessCity", r -> {
            String level = r.p("province").isEmpty() ? "province" : r.p("city").isEmpty() ? "city" : "county";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Data.list("businesses.json")) {
                if (!in(m, "province", r.p("province")) || !in(m, "city", r.p("city")) || Store.find(out, level, m.get(level)) != null) continue;
                out.add(Json.obj("id", out.size() + 1, "province", m.get("province"), "city", "province".equals(level) ? "" : m.get("city"),
                        "county", "county".equals(level) ? m.get("county") : ""));
            }
            return ok(out);
        });
        // Company sub-pages (trademarks, patents, court notices, ...): the records of data/company_records.json
        // under the endpoint's name that belong to the company asked for.
        for (String list : new String[]{"searchAppList", "searchAuctionList", "searchBrandList", "searchCopyrightPledgeList",
                "searchCourtNoticeList", "searchCourtOpenNoticeList", "searchDistrustPersonList", "searchExecutePersonList",
                "searchFinancemList", "searchIcpList", "searchIllegalPayList", "searchLicenseList", "searchLimitHighPayList",
                "searchMoveablePledgeList", "searchOperationAbnormalList", "searchPatentList", "searchPenaltyList",
                "searchProductCopyrightList", "searchSetCaseInfoList", "searchSoftwareCopyrightList", "searchStockFreezeList",
                "searchStockPledgeList", "searchTaxIllegalList", "searchWechatList", "searchWeiboList"}) {
            route(HOST, "huoyancha/" + list, r -> ok(Data.pageResult(records(list, r.p("company_name")), r.num("page_index", 0), 0, 20)));
        }
        for (String detail : new String[]{"searchBrandDetails", "searchDistrustPersonDetails", "searchExecutePersonDetails",
                "searchLimitHighPayDetails", "searchPatentDetails", "searchProductCopyrightDetails", "searchSoftwareCopyrightDetails"}) {
            route(HOST, "huoyancha/" + detail, r -> fail(1, "未找到该记录"));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(String endpoint, String companyName) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object all = Data.map("company_records.json").get(endpoint);
        if (all instanceof List) {
            for (Map<String, Object> rec : (List<Map<String, Object>>) all) {
                if (Store.same(rec.get("company_name"), companyName)) out.add(rec);
            }
        }
        return out;
    }

    private static void b(String name, StubServer.Handler h) {
        route(HOST, "basetuoke/" + name, h);
    }

    private static Map<String, Object> page(Req r, List<Map<String, Object>> rows) {
        int size = (int) Math.max(1, Math.min(MAX_PAGE_SIZE, r.num("page_size", 100)));
        return Data.pageResult(rows, r.num("page_index", 0), 0, size);
    }

    /** Rows where any of the fields contains any of the space-separated words. */
    private static List<Map<String, Object>> match(String text, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (text.trim().isEmpty()) return out;
        for (Map<String, Object> c : Data.list("companies.json")) {
            boolean hit = false;
            for (String word : text.trim().split("\\s+")) {
                for (String f : fields) hit |= str(c, f).contains(word);
            }
            if (hit) out.add(c);
        }
        return out;
    }

    private static Object export(Req r, String describe, List<Map<String, Object>> companies) throws Exception {
        return Exports.export(r, describe, companies, "company_name", "legal_person", "telephone", "planephone", "email", "reg_address", "scrope");
    }

    private static List<Map<String, Object>> businesses(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : Data.list("businesses.json")) {
            if (Store.same(m.get("trade"), r.p("trade")) && in(m, "province", r.p("province")) && in(m, "city", r.p("city"))
                    && in(m, "county", r.p("county"))) rows.add(m);
        }
        return rows;
    }

    private static Object searchMap(Req r) {
        List<Map<String, Object>> pois = pois(r);
        int size = (int) Math.max(1, Math.min(MAX_PAGE_SIZE, r.num("page_size", 100)));
        return ok(Json.obj("page", r.num("page", 0), "pageSize", size, "count", pois.size(), "list", Data.page(pois, r.num("page", 0), 0, size)));
    }

    /** Map POIs: the sample companies at their registered address; city is an adcode (province, city or county). */
    private static List<Map<String, Object>> pois(Req r) {
        List<Map<String, Object>> pois = new ArrayList<>();
        String city = r.p("city");
        for (Map<String, Object> c : r.p("keywords").isEmpty() ? Data.list("companies.json") : match(r.p("keywords"), "company_name", "scrope")) {
            if (!city.isEmpty() && !city.equals(str(c, "province_code")) && !city.equals(str(c, "city_code")) && !city.equals(str(c, "county_code"))) continue;
            String tel = str(c, "telephone");
            if (!str(c, "planephone").isEmpty()) tel = tel.isEmpty() ? str(c, "planephone") : tel + ";" + str(c, "planephone");
            pois.add(Json.obj("id", "poi" + c.get("id"), "name", c.get("company_name"), "tel", tel, "type", c.get("company_type"),
                    "location", "", "address", c.get("reg_address"), "adname", c.get("county"), "cityname", c.get("city"),
                    "pname", c.get("province"), "urls", "", "from", "sample"));
        }
        return pois;
    }

    /** An empty wanted value matches every row. */
    private static boolean in(Map<String, Object> m, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(str(m, key));
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sub(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> words(Map<String, Object> param, String key) {
        Map<String, Object> s = sub(param, key);
        List<String> out = new ArrayList<>();
        if (s != null && s.get("list") instanceof List) {
            for (Object o : (List<Object>) s.get("list")) if (o != null && !String.valueOf(o).isEmpty()) out.add(String.valueOf(o));
        }
        return out;
    }

    private static List<Map<String, Object>> filter(Map<String, Object> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Data.list("companies.json")) {
            if (city(c, sub(q, "city"))
                    && anyIn(words(q, "company_name"), str(c, "company_name"))
                    && anyIn(words(q, "company_keyword"), str(c, "company_name") + str(c, "scrope"))
                    && anyIn(words(q, "company_scope"), str(c, "scrope"))
                    && anyIn(words(q, "company_type"), str(c, "company_type"))
                    && anyEquals(words(q, "open_status"), str(c, "open_status"))
                    && anyIn(words(q, "license"), str(c, "license"))
                    && anyIn(words(q, "finance"), str(c, "finance"))
                    && anyEquals(words(q, "insured"), str(c, "insured_count"))
                    && contacts(c, words(q, "contact"))
                    && openDate(c, sub(q, "open_date"))
                    && money(c, "reg_money", "人民币", sub(sub(q, "reg_money"), "rmb")) && money(c, "reg_money", "美元", sub(sub(q, "reg_money"), "dollor"))
                    && money(c, "real_money", "人民币", sub(sub(q, "real_money"), "rmb")) && money(c, "real_money", "美元", sub(sub(q, "real_money"), "dollor"))
                    && has(c, "wechat", sub(q, "wechat")) && has(c, "app", sub(q, "app")) && has(c, "weibo", sub(q, "weibo"))
                    && has(c, "website", sub(q, "web")) && has(c, "icp", sub(q, "icp")) && has(c, "brand", sub(q, "brand"))
                    && has(c, "patent", sub(q, "patent")) && has(c, "software_copyright", sub(q, "software_copyright"))
                    && has(c, "product_copyright", sub(q, "product_copyright"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static boolean city(Map<String, Object> c, Map<String, Object> city) {
        if (city == null) return true;
        for (String k : new String[]{"province_code", "city_code", "county_code"}) {
            String want = str(city, k);
            if (!want.isEmpty() && !want.equals("0") && !want.equals(str(c, k))) return false;
        }
        return true;
    }

    private static boolean anyIn(List<String> words, String text) {
        if (words.isEmpty()) return true;
        for (String w : words) if (text.contains(w)) return true;
        return false;
    }

    private static boolean anyEquals(List<String> words, String value) {
        return words.isEmpty() || words.contains(value);
    }

    /** Every selected contact kind (mobile / planephone / email) must be present. */
    private static boolean contacts(Map<String, Object> c, List<String> kinds) {
        for (String k : kinds) {
            String field = "mobile".equals(k) ? "telephone" : k;
            if (str(c, field).isEmpty()) return false;
        }
        return true;
    }

    /** start_date.value: opened on or after; end_date.value: opened on or before (yyyy-MM-dd). */
    private static boolean openDate(Map<String, Object> c, Map<String, Object> d) {
        String opened = str(c, "start_date");
        String from = str(sub(d, "start_date"), "value");
        String to = str(sub(d, "end_date"), "value");
        return (from.isEmpty() || opened.compareTo(from) >= 0) && (to.isEmpty() || opened.compareTo(to) <= 0);
    }

    /**
     * value "min-max" (either side may be empty) or start/end, in 万 of the currency named by the
     * company's field_unit ("万人民币" / "万美元"); a band with no bounds asks nothing.
     */
    private static boolean money(Map<String, Object> c, String field, String currency, Map<String, Object> rmb) {
        if (rmb == null || (str(rmb, "value").isEmpty() && str(rmb, "start").isEmpty() && str(rmb, "end").isEmpty())) return true;
        if (!str(c, field + "_unit").contains(currency)) return false;
        double v;
        try {
            v = Double.parseDouble(str(c, field));
        } catch (NumberFormatException e) {
            return false;
        }
        String min = str(rmb, "start");
        String max = str(rmb, "end");
        String range = str(rmb, "value");
        if (range.contains("-")) {
            String[] p = range.split("-", -1);
            min = p[0];
            max = p[1];
        }
        return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v < Double.parseDouble(max));
    }

    /** condition "have": value "1" = has some, "0" = has none. */
    private static boolean has(Map<String, Object> c, String field, Map<String, Object> cond) {
        if (cond == null || str(cond, "value").isEmpty()) return true;
        boolean present = !str(c, field).isEmpty() && !"0".equals(str(c, field));
        return "0".equals(str(cond, "value")) != present;
    }
}
