package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in server APIs of the symptom self-check and the disease lists, over symptom.json: body
 * parts, symptoms and their questions (for a sex and an age range), diseases with their sections,
 * and the department classes in two levels. The possible diseases follow from the chosen symptoms
 * and the diseases the chosen answers point to.
 */
final class SymptomApis {

    private static final String[] SECTIONS = {"introduction", "reason_description", "symptom_description",
            "checking", "diagnosis", "prevention", "concurrent", "treatment"};

    static void register(final HospitalServer s) {
        s.api("Z010001", call -> HospitalServer.page(call, "list", names(rows(s, "body"))));
        s.api("Z010002", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : rows(s, "symptoms")) {
                if (has(o.getJSONArray("body"), call.num("human_body_id")) && fits(o, call)) {
                    out.put(o);
                }
            }
            return HospitalServer.page(call, "list", names(out));
        });
        s.api("Z010008", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : rows(s, "questions")) {
                if (o.getLong("symptom") == call.num("id") && fitsSex(o, call.str("sex"))) {
                    out.put(new JSONObject().put("id", o.get("id")).put("name", o.get("name"))
                            .put("sort", o.get("sort")).put("items", names(o.getJSONArray("items"))));
                }
            }
            return HospitalServer.page(call, "list", out);
        });
        s.api("Z010006", call -> {
            JSONArray symptoms = call.params.optJSONArray("symptom_id_list");
            JSONArray options = call.params.optJSONArray("question_option_id_list");
            List<Object[]> scored = new ArrayList<Object[]>();
            for (JSONObject d : rows(s, "diseases")) {
                int score = 0;
                for (int i = 0; symptoms != null && i < symptoms.length(); i++) {
                    score += has(d.getJSONArray("symptoms"), symptoms.getLong(i)) ? 1 : 0;
                }
                if (score == 0 || !fits(d, call)) {
                    continue;
                }
                for (JSONObject q : rows(s, "questions")) {
                    for (JSONObject item : list(q.getJSONArray("items"))) {
                        if (options != null && has(options, item.getLong("id"))
                                && has(item.getJSONArray("diseases"), d.getLong("id"))) {
                            score++;
                        }
                    }
                }
                scored.add(new Object[] {score, d});
            }
            // Highest score first; the sort is stable, so equal scores keep the data's order.
            Collections.sort(scored, (a, b) -> Integer.compare((Integer) b[0], (Integer) a[0]));
            JSONArray out = new JSONArray();
            for (Object[] o : scored) {
                out.put(o[1]);
            }
            return HospitalServer.page(call, "list", names(out));
        });
        s.api("Z001001", call -> HospitalServer.page(call, "list", names(s.where("symptom", "departs", "fid", 0))));
        s.api("Z001002", call -> HospitalServer.page(call, "list", names(s.where("symptom", "departs", "fid", call.num("class_fid")))));
        s.api("Z001003", call -> HospitalServer.page(call, "list", names(s.where("symptom", "diseases", "depart", call.num("class_id")))));
        s.api("Z001010", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : rows(s, "diseases")) {
                if (has(d.getJSONArray("body"), call.num("human_body_id"))) {
                    out.put(d);
                }
            }
            return HospitalServer.page(call, "list", names(out));
        });
        s.api("Z001004", call -> {
            String keyword = call.str("keyword");
            JSONArray out = new JSONArray();
            for (JSONObject d : rows(s, "diseases")) {
                if (keyword == null || d.getString("name").contains(keyword.trim())) {
                    out.put(d);
                }
            }
            return HospitalServer.page(call, "list", names(out));
        });
        s.api("Z001006", call -> {
            JSONArray found = s.where("symptom", "diseases", "id", call.num("id"));
            if (found.length() == 0) {
                throw new HospitalServer.Refusal("D-0404", "没有找到该疾病");
            }
            JSONObject d = found.getJSONObject(0);
            JSONObject disease = new JSONObject().put("id", d.get("id")).put("name", d.get("name"))
                    .put("class_name", s.where("symptom", "departs", "id", d.getLong("depart")).getJSONObject(0).get("name"));
            for (String key : SECTIONS) {
                disease.put(key, d.optString(key));
            }
            return HospitalServer.ok().put("disease", disease);
        });
    }

    private static List<JSONObject> rows(HospitalServer s, String table) throws JSONException {
        return list(s.data("symptom").getJSONArray(table));
    }

    private static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (int i = 0; i < a.length(); i++) {
            l.add(a.getJSONObject(i));
        }
        return l;
    }

    /** The rows as the app reads them: id and name. */
    private static JSONArray names(JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject o = rows.getJSONObject(i);
            out.put(new JSONObject().put("id", o.get("id")).put("name", o.get("name")));
        }
        return out;
    }

    private static JSONArray names(List<JSONObject> rows) throws JSONException {
        return names(new JSONArray(rows));
    }

    private static boolean has(JSONArray ids, long id) throws JSONException {
        for (int i = 0; i < ids.length(); i++) {
            if (ids.getLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    /** For the caller's sex ("M" or "F") and age: a row with no sex fits both. */
    private static boolean fits(JSONObject o, HospitalServer.Call call) throws JSONException {
        long age = call.num("age");
        return fitsSex(o, call.str("sex")) && age >= o.getInt("min_age") && age <= o.getInt("max_age");
    }

    private static boolean fitsSex(JSONObject o, String sex) {
        return o.optString("sex").isEmpty() || o.optString("sex").equals(sex);
    }
}
