package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the hospital server's department and doctor APIs, over /standin/doctor.json: a
 * hospital's departments (Z007002), a department's doctors (Z003006), a search of a hospital's
 * doctors by name (Z003003) and one doctor's detail (Z003004).
 */
final class DoctorApis {

    static void register(final HospitalServer s) {
        s.api("Z007002", call -> {
            JSONArray rows = new JSONArray();
            JSONArray departs = s.data("doctor").getJSONArray("departments");
            for (int i = 0; i < departs.length(); i++) {
                JSONObject d = departs.getJSONObject(i);
                if (d.getLong("hospital_id") == call.num("hospital_id")) {
                    rows.put(new JSONObject().put("id", d.getLong("id")).put("name", d.getString("name")));
                }
            }
            return HospitalServer.page(call, "list", rows);
        });
        s.api("Z003006", call -> {
            JSONArray rows = new JSONArray();
            JSONArray doctors = s.data("doctor").getJSONArray("doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                if (d.getLong("faculty_id") == call.num("faculty_id")) {
                    rows.put(row(d));
                }
            }
            return HospitalServer.page(call, "list", rows);
        });
        s.api("Z003003", call -> {
            String keyword = call.str("keyword") == null ? "" : call.str("keyword");
            JSONArray rows = new JSONArray();
            JSONArray doctors = s.data("doctor").getJSONArray("doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                if (hospitalOf(s, d.getLong("faculty_id")) == call.num("hospital_id")
                        && d.getString("name").contains(keyword)) {
                    rows.put(row(d));
                }
            }
            return HospitalServer.page(call, "list", rows);
        });
        s.api("Z003004", call -> {
            JSONArray doctors = s.data("doctor").getJSONArray("doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                if (d.getLong("id") == call.num("id")) {
                    JSONObject doctor = row(d);
                    for (String key : new String[] {"out_patient_time", "out_patient_place", "out_patient_fee"}) {
                        doctor.put(key, d.getString(key));
                    }
                    return HospitalServer.ok().put("doctor", doctor);
                }
            }
            throw new HospitalServer.Refusal("Z-0404", "没有找到该医生");
        });
    }

    /** A doctor as the lists show it. */
    private static JSONObject row(JSONObject d) throws Exception {
        return new JSONObject().put("id", d.getLong("id")).put("name", d.getString("name"))
                .put("photo", d.getString("photo")).put("position", d.getString("position"))
                .put("good_at", d.getString("good_at"));
    }

    /** The hospital of a department, or 0 when there is no such department. */
    private static long hospitalOf(HospitalServer s, long departId) throws Exception {
        JSONArray departs = s.data("doctor").getJSONArray("departments");
        for (int i = 0; i < departs.length(); i++) {
            if (departs.getJSONObject(i).getLong("id") == departId) {
                return departs.getJSONObject(i).getLong("hospital_id");
            }
        }
        return 0;
    }
}
