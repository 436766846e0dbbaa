package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/**
 * crm.example: company employees (admin/*), the employee's synced tables (dial/*, crm/*) and the lead pools.
 * Companies, their employees (matched by phone) and pools come from data/company.json; a user not listed
 * there is no employee.
 */
final class CrmRoutes {

    static final String HOST = "crm.example";
    private static final int POOL_PAGE_SIZE = 20;
    private static final String NOT_EMPLOYEE = "您不是企业员工";

    static void register() {
        route(HOST, "admin/fetchEmployeeInfo", CrmRoutes::fetchEmployeeInfo);
        route(HOST, "admin/agreeOrNotJionCompany", CrmRoutes::agree);
        route(HOST, "admin/fetchByManagerId", r -> {
            Map<String, Object> m = manager(r.p("manager_id"));
            return m == null ? fail(1, "企业不存在") : ok(m);
        });
        table("dial/", "Task", "tasks", "task_table_sync_time");
        table("dial/", "Record", "records", "record_table_sync_time");
        table("crm/", "Customer", "customers", "customer_table_sync_time");
        route(HOST, "dial/uploadRecordFile", CrmRoutes::uploadRecordFile);
        route(HOST, "dial/fetchRecordFile", r -> {
            Map<String, Object> f = recordFile(r);
            return f == null ? fail(1, "录音文件不存在") : ok(recordFileDO(f));
        });
        // No speech recognition here: a recording is stored and served, its text stays empty.
        route(HOST, "dial/speech2Text", r -> fail(1, "语音转文字服务不可用"));
        route(HOST, "dial/uploadRecordFileAndConvert", r -> {
            Object up = uploadRecordFile(r);
            Map<String, Object> f = recordFile(r);
            return f == null ? up : ok(recordFileDO(f));
        });
        route(HOST, "crm/fetchPool", CrmRoutes::fetchPool);
        route(HOST, "crm/fetchPoolPrivate", r -> ok(Data.pageResult(pools(r.p("manager_id"), r.p("user_id")), 1, 1, Integer.MAX_VALUE)));
        route(HOST, "crm/fetchPoolById", r -> {
            Map<String, Object> p = Store.find(allPools(), "id", r.p("id"));
            return p == null ? fail(1, "线索不存在") : ok(p);
        });
        route(HOST, "crm/updateBelong", r -> updateBelong(r, r.p("id")));
        route(HOST, "crm/updateBelongs", r -> updateBelong(r, r.p("ids")));
        route(HOST, "crm/deletePool", CrmRoutes::deletePool);
    }

    // ---------------- employees ----------------

    static Map<String, Object> manager(Object managerId) {
        return Store.find(managers(), "id", managerId);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> managers() {
        Object l = Data.map("company.json").get("managers");
        return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<>();
    }

    /** The employee record of a user: kept in the store once seen, first taken from company.json by phone. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> employee(String userId) {
        Map<String, Object> e = Store.find(store.list("employees"), "employee_user_id", userId);
        if (e != null) return e;
        Map<String, Object> user = Store.find(store.list("users"), "id", userId);
        Object listed = Data.map("company.json").get("employees");
        if (user == null || !(listed instanceof List)) return null;
        for (Map<String, Object> seed : (List<Map<String, Object>>) listed) {
            if (Store.same(seed.get("employee_user_phone"), user.get("phone"))) {
                e = new LinkedHashMap<>(seed);
                e.put("id", store.nextId("employees"));
                e.put("employee_user_id", user.get("id"));
                e.put("employee_user_nickname", user.get("nickname"));
                if (!e.containsKey("status")) e.put("status", 0);
                if (!e.containsKey("employee_group")) e.put("employee_group", "默认分组");
                e.put("create_time", Store.now());
                store.list("employees").add(e);
                return e;
            }
        }
        return null;
    }

    private static Object fetchEmployeeInfo(Req r) {
        Map<String, Object> e = employee(r.p("user_id"));
        if (e == null) return fail(-2, NOT_EMPLOYEE);
        Map<String, Object> out = new LinkedHashMap<>(e);
        out.put("managerModel", manager(e.get("manager_id")));
        return ok(out);
    }

    private static Object agree(Req r) {
        Map<String, Object> e = employee(r.p("user_id"));
        if (e == null) return fail(-2, NOT_EMPLOYEE);
        if (!Store.same(e.get("status"), 0)) return fail(1, "没有待处理的邀请");
        e.put("status", "1".equals(r.p("agreee")) ? 1 : -1);
        return ok(null);
    }

    /** The caller must be an active employee of the manager it names. */
    private static Map<String, Object> activeEmployee(Req r) {
        Map<String, Object> e = employee(r.p("user_id"));
        if (e == null || !Store.same(e.get("status"), 1) || !Store.same(e.get("manager_id"), r.p("manager_id"))) return null;
        return e;
    }

    // ---------------- synced tables ----------------

    private static void table(String dir, String name, String key, String syncTimeField) {
        route(HOST, dir + "batchAdd" + name + "List", r -> {
            Map<String, Object> e = activeEmployee(r);
            if (e == null) return fail(-2, NOT_EMPLOYEE);
            List<Map<String, Object>> rows = store.list(key);
            for (Object o : Json.parseList(r.p("json"))) {
                if (!(o instanceof Map)) continue;
                @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) o;
                row.put("user_id", e.get("employee_user_id"));
                row.put("manager_id", e.get("manager_id"));
                Map<String, Object> old = null;
                for (Map<String, Object> x : Store.filter(rows, "user_id", e.get("employee_user_id"))) {
                    if (Store.same(x.get("id"), row.get("id"))) old = x;
                }
                if (old != null) rows.remove(old);
                rows.add(row);
            }
            e.put(syncTimeField, Store.now());
            return ok(null);
        });
        route(HOST, dir + "fetch" + name + "All", r -> {
            Map<String, Object> e = activeEmployee(r);
            return e == null ? fail(-2, NOT_EMPLOYEE) : ok(Store.filter(store.list(key), "user_id", e.get("employee_user_id")));
        });
        route(HOST, dir + "fetch" + name + "MaxId", r -> {
            Map<String, Object> e = activeEmployee(r);
            if (e == null) return fail(-2, NOT_EMPLOYEE);
            Map<String, Object> max = null;
            for (Map<String, Object> x : Store.filter(store.list(key), "user_id", e.get("employee_user_id"))) {
                if (x.get("id") instanceof Number && (max == null || ((Number) x.get("id")).longValue() > ((Number) max.get("id")).longValue())) max = x;
            }
            return ok(max);
        });
    }

    private static Object uploadRecordFile(Req r) throws Exception {
        Req.Upload up = r.files.get("record_file");
        if (up == null || up.bytes.length == 0) return fail(1, "没有收到录音文件");
        String name = "record_" + r.p("user_id") + "_" + store.nextId("files") + ".mp3";
        store.putFile(name, up.bytes);
        String url = "http://" + UserRoutes.HOST + "/user/files/" + name;
        store.list("record_files").add(Json.obj("user_id", r.p("user_id"), "called_phone", r.p("called_phone"),
                "datetime", r.p("datetime"), "record_file_url", url, "create_time", Store.now()));
        return ok(url);
    }

    /** RecordFileDO shape of a stored recording. */
    private static Map<String, Object> recordFileDO(Map<String, Object> f) {
        return Json.obj("id", f.get("id"), "user_id", f.get("user_id"), "called_phone", f.get("called_phone"),
                "datetime", f.get("datetime"), "record_url", f.get("record_file_url"), "record_text", f.get("record_text"));
    }

    private static Map<String, Object> recordFile(Req r) {
        for (Map<String, Object> f : Store.filter(store.list("record_files"), "user_id", r.p("user_id"))) {
            if (Store.same(f.get("datetime"), r.p("datetime"))) return f;
        }
        return null;
    }

    // ---------------- pools ----------------

    /** Pools live in the store; the first use copies them from company.json. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> allPools() {
        if (!store.map("seeded").containsKey("pools")) {
            Object seed = Data.map("company.json").get("pools");
            if (seed instanceof List) {
                for (Map<String, Object> p : (List<Map<String, Object>>) seed) store.list("pools").add(new LinkedHashMap<>(p));
            }
            store.map("seeded").put("pools", 1);
        }
        return store.list("pools");
    }

    /** user_id "0" = the public pool (no owner); otherwise the rows that user owns. */
    private static List<Map<String, Object>> pools(String managerId, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : Store.filter(allPools(), "manager_id", managerId)) {
            Object belong = p.get("belong_user_id");
            boolean isPublic = belong == null || Store.same(belong, 0);
            if ("0".equals(userId) ? isPublic : Store.same(belong, userId)) out.add(p);
        }
        return out;
    }

    private static Object fetchPool(Req r) {
        if (employee(r.p("user_id")) == null && !"0".equals(r.p("user_id"))) return fail(-2, NOT_EMPLOYEE);
        return ok(Data.pageResult(pools(r.p("manager_id"), r.p("user_id")), r.num("page_index", 0), 0, POOL_PAGE_SIZE));
    }

    private static Object updateBelong(Req r, String ids) {
        int n = 0;
        for (String id : ids.split(",")) {
            Map<String, Object> p = Store.find(allPools(), "id", id.trim());
            if (p == null || !Store.same(p.get("manager_id"), r.p("manager_id"))) continue;
            p.put("belong_user_id", r.num("belong_user_id", 0));
            p.put("update_time", Store.now());
            n++;
        }
        return n == 0 ? fail(1, "线索不存在") : ok(null);
    }

    private static Object deletePool(Req r) {
        int n = 0;
        for (String id : r.p("ids").split(",")) {
            Map<String, Object> p = Store.find(allPools(), "id", id.trim());
            if (p != null) {
                allPools().remove(p);
                n++;
            }
        }
        return n == 0 ? fail(1, "线索不存在") : ok(null);
    }
}
