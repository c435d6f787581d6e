package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One possible symptom of a body part.
 */
public class ListItemPossibleSymptomModel {

    public long id;
    public String name;

    public ListItemPossibleSymptomModel(JSONObject o) {
        // Missing fields become 0 and an empty string. A null o throws NullPointerException.
        id = o.optLong("id");
        name = o.optString("name");
    }
}
