package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the hospital server's encyclopedia APIs, over pedia.json: the lab test catalogue
 * (a tree of classes on levels 1 and 2 and tests on level 3, each test with its sections),
 * vaccines, medicines and their classes, and articles by class.
 */
final class PediaApis {

    static void register(final HospitalServer s) {
        // lab tests: the three levels, the search over the tests and a test's sections
        s.api("Z005001", call -> HospitalServer.page(call, "list", children(s, 0, 1)));
        s.api("Z005002", call -> HospitalServer.page(call, "list", children(s, call.num("class_id"), 2)));
        s.api("Z005003", call -> HospitalServer.page(call, "list", children(s, call.num("class_id"), 3)));
        s.api("Z005004", call -> {
            JSONArray found = new JSONArray();
            for (JSONObject row : rows(s, "assays")) {
                if (row.getInt("level") == 3 && named(row, call.str("keyword"))) {
                    found.put(row);
                }
            }
            return HospitalServer.page(call, "list", found);
        });
        s.api("Z005005", call -> HospitalServer.ok().put("list",
                find(s, "assays", call.num("id"), "该检验项目不存在").getJSONArray("list")));
        s.api("Z006002", call -> HospitalServer.ok().put("list",
                find(s, "vaccines", call.num("id"), "该疫苗不存在").getJSONArray("list")));
        // medicines: common classes, all classes, the medicines of a class, first aid, search
        s.api("Z008005", call -> HospitalServer.page(call, "list", s.where("pedia", "medicine_classes", "top", true)));
        s.api("Z008001", call -> HospitalServer.page(call, "list", s.data("pedia").getJSONArray("medicine_classes")));
        s.api("Z008006", call -> {
            find(s, "medicine_classes", call.num("class_id"), "该药品分类不存在");
            return HospitalServer.page(call, "list", s.where("pedia", "medicines", "class_id", call.num("class_id")));
        });
        s.api("Z008003", call -> HospitalServer.page(call, "list", s.where("pedia", "medicines", "first_aid", true)));
        s.api("Z008004", call -> {
            JSONArray found = new JSONArray();
            for (JSONObject row : rows(s, "medicines")) {
                if (named(row, call.str("keyword"))) {
                    found.put(row);
                }
            }
            return HospitalServer.page(call, "list", found);
        });
        // articles of one class
        s.api("Z012001", call -> HospitalServer.page(call, "list", s.where("pedia", "articles", "class_id", call.num("class_id"))));
    }

    private static JSONObject[] rows(HospitalServer s, String table) throws JSONException {
        JSONArray all = s.data("pedia").getJSONArray(table);
        JSONObject[] rows = new JSONObject[all.length()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = all.getJSONObject(i);
        }
        return rows;
    }

    /** The lab test rows of the level under the class fid (0 for the first level). */
    private static JSONArray children(HospitalServer s, long fid, int level) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : rows(s, "assays")) {
            if (row.getLong("fid") == fid && row.getInt("level") == level) {
                found.put(row);
            }
        }
        return found;
    }

    /** Whether the row's name holds the keyword (any name, for none). */
    private static boolean named(JSONObject row, String keyword) throws JSONException {
        return keyword == null || row.getString("name").contains(keyword.trim());
    }

    private static JSONObject find(HospitalServer s, String table, long id, String missing)
            throws JSONException, HospitalServer.Refusal {
        for (JSONObject row : rows(s, table)) {
            if (row.getLong("id") == id) {
                return row;
            }
        }
        throw new HospitalServer.Refusal("P-0404", missing);
    }
}
