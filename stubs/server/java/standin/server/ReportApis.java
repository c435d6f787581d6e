package standin.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the hospital server's report APIs, over /standin/report.json: the lab reports
 * (C011001 list, C011002 detail) and examination reports (C011003 list, C011004 detail) of a
 * patient, found only when the patient code and the name belong to the same patient.
 */
final class ReportApis {

    static void register(final HospitalServer s) {
        s.api("C011001", call -> {
            JSONArray rows = new JSONArray();
            String name = patientName(s, call);
            for (JSONObject a : of(s, "assays", call.str("patient_id"), name)) {
                rows.put(new JSONObject().put("assay_no", a.optString("assay_no"))
                        .put("assay_name", a.optString("assay_name"))
                        .put("send_time", a.optString("send_time"))
                        .put("patient_name", name));
            }
            return HospitalServer.page(call, "list", rows);
        });
        s.api("C011002", call -> {
            JSONObject a = find(s, "assays", "assay_no", call.str("assay_no"));
            JSONObject answer = HospitalServer.ok();
            for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!"patient".equals(key)) {
                    answer.put(key, a.get(key));
                }
            }
            return answer;
        });
        s.api("C011003", call -> {
            JSONArray rows = new JSONArray();
            String name = patientName(s, call);
            for (JSONObject e : of(s, "exams", call.str("patient_id"), name)) {
                rows.put(new JSONObject().put("checkserialnum", e.optString("checkserialnum"))
                        .put("studytime", e.optString("studytime"))
                        .put("studyscription", e.optString("studyscription"))
                        .put("patientname", name));
            }
            return HospitalServer.page(call, "list", rows);
        });
        s.api("C011004", call -> {
            JSONObject e = find(s, "exams", "checkserialnum", call.str("check_no"));
            return HospitalServer.ok().put("checkserialnum", e.optString("checkserialnum"))
                    .put("studyscription", e.optString("studyscription"))
                    .put("studytime", e.optString("studytime"))
                    .put("reportdescribe", e.optString("reportdescribe"))
                    .put("reportdiagnose", e.optString("reportdiagnose"));
        });
    }

    /** The name sent, when a patient has both the code and the name sent; else null. */
    private static String patientName(HospitalServer s, HospitalServer.Call call) {
        JSONArray patients = s.data("report").optJSONArray("patients");
        for (int i = 0; i < patients.length(); i++) {
            JSONObject p = patients.optJSONObject(i);
            if (p.optString("code").equals(call.str("patient_id")) && p.optString("name").equals(call.str("name"))) {
                return p.optString("name");
            }
        }
        return null;
    }

    /** The rows of table that belong to the patient with code, none when the name did not match. */
    private static List<JSONObject> of(HospitalServer s, String table, String code, String name) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray all = s.data("report").optJSONArray(table);
        for (int i = 0; name != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optString("patient").equals(code)) {
                found.add(all.optJSONObject(i));
            }
        }
        return found;
    }

    private static JSONObject find(HospitalServer s, String table, String key, String value) throws HospitalServer.Refusal {
        JSONArray all = s.data("report").optJSONArray(table);
        for (int i = 0; i < all.length(); i++) {
            if (all.optJSONObject(i).optString(key).equals(value)) {
                return all.optJSONObject(i);
            }
        }
        throw new HospitalServer.Refusal("C-0404", "没有找到该报告单");
    }
}
