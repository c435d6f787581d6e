package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * One doctor row of a department's doctors or of a doctor search.
 */
public class ListItemDoctor {

    public long id;
    public String name;
    public String photo;
    public String position;
    public String goodAt;

    public ListItemDoctor(JSONObject o) {
        // A null object leaves id 0 and every string null, unlike DoctorDetail's empty strings.
        if (null != o) {
            id = o.optLong("id");
            name = o.optString("name");
            photo = o.optString("photo");
            position = o.optString("position");
            goodAt = o.optString("good_at");
        }
    }
}
