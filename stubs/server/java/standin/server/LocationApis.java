package standin.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in server, location area: api.hospital.detail (the hospital with its floors), F001001
 * (one floor with its faculties), F001002 (the floors whose faculties' names hold the text, each
 * with those faculties) and Z009005 (the places within flag kilometres of the position, nearest
 * first, with their distance in metres).
 */
final class LocationApis {

    static void register(final HospitalServer s) {
        s.api("api.hospital.detail", call -> {
            long id = call.num("id");
            JSONArray hospitals = s.data("location").getJSONArray("hospitals");
            for (int i = 0; i < hospitals.length(); i++) {
                JSONObject h = hospitals.getJSONObject(i);
                if (h.getLong("id") == id) {
                    JSONObject hospital = new JSONObject(h.toString());
                    JSONArray floors = new JSONArray();
                    for (JSONObject f : floors(s, id)) {
                        floors.put(new JSONObject().put("id", f.getLong("id")).put("name", f.getString("name")));
                    }
                    return HospitalServer.ok().put("hospital", hospital.put("floors", floors));
                }
            }
            throw new HospitalServer.Refusal("L-0404", "没有这家医院");
        });
        s.api("F001001", call -> {
            long id = call.num("id");
            JSONArray list = new JSONArray();
            for (JSONObject f : floors(s, -1)) {
                if (f.getLong("id") == id) {
                    list.put(f);
                }
            }
            return HospitalServer.page(call, "list", list);
        });
        s.api("F001002", call -> {
            String name = call.str("faculty_name");
            if (name == null || name.trim().isEmpty()) {
                throw new HospitalServer.Refusal("L-0001", "请输入科室名称");
            }
            JSONArray list = new JSONArray();
            for (JSONObject f : floors(s, -1)) {
                JSONArray all = f.getJSONArray("obj_arr");
                JSONArray found = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).getString("name").contains(name.trim())) {
                        found.put(all.getJSONObject(i));
                    }
                }
                if (found.length() > 0) {
                    list.put(new JSONObject(f.toString()).put("obj_arr", found));
                }
            }
            return HospitalServer.page(call, "list", list);
        });
        s.api("Z009005", call -> {
            double lng = call.params.optDouble("longitude");
            double lat = call.params.optDouble("latitude");
            if (Double.isNaN(lng) || Double.isNaN(lat)) {
                throw new HospitalServer.Refusal("L-0002", "无法获取位置");
            }
            long reach = call.num("flag") * 1000;
            JSONArray places = s.data("location").getJSONArray("places");
            List<JSONObject> near = new ArrayList<JSONObject>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                long d = Math.round(distance(lat, lng, p.getDouble("latitude"), p.getDouble("longitude")));
                if (d <= reach) {
                    near.add(new JSONObject(p.toString()).put("distance", d));
                }
            }
            near.sort((a, b) -> Long.compare(a.optLong("distance"), b.optLong("distance")));
            return HospitalServer.page(call, "hospitalList", new JSONArray(near));
        });
    }

    /** The floors of the hospital (all of them for -1), each with its faculties in obj_arr. */
    private static List<JSONObject> floors(HospitalServer s, long hospitalId) throws Exception {
        JSONArray floors = s.data("location").getJSONArray("floors");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < floors.length(); i++) {
            JSONObject f = floors.getJSONObject(i);
            if (hospitalId == -1 || f.getLong("hospital_id") == hospitalId) {
                list.add(f);
            }
        }
        return list;
    }

    /** Metres between two points on the earth. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
