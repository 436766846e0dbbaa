package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.store;

/**
 * Excel exports (basetuoke/export*): every row the matching search gives, unpaged, written as a CSV
 * table (UTF-8 with a byte-order mark, which spreadsheet programs open) under user/files/. The export
 * is kept for basetuoke/fetchExportRecord and answered as the app's ExportExcelDO.
 */
final class Exports {

    static Object export(Req r, String describe, List<Map<String, Object>> rows, String... columns) throws Exception {
        StringBuilder csv = new StringBuilder("\uFEFF").append(String.join(",", columns)).append("\r\n");
        for (Map<String, Object> row : rows) {
            for (int k = 0; k < columns.length; k++) {
                Object v = row.get(columns[k]);
                csv.append(k == 0 ? "" : ",").append('"').append(v == null ? "" : String.valueOf(v).replace("\"", "\"\"")).append('"');
            }
            csv.append("\r\n");
        }
        long id = store.nextId("exports");
        String name = "export_" + id + ".csv";
        store.putFile(name, csv.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, Object> record = Json.obj("id", id, "create_time", Store.now(), "describe", describe, "complete", 1,
                "user_id", r.p("user_id"), "file_url", "http://" + UserRoutes.HOST + "/user/files/" + name, "export_num", rows.size(),
                "user_phone", r.p("user_phone"), "platform", r.p("platform"));
        store.list("exports").add(record);
        return ok(record);
    }
}
