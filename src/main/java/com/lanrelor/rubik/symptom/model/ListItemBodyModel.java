package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

/**
 * One body part of the body-part list.
 */
public class ListItemBodyModel {

    public long id;
    public String name;

    public ListItemBodyModel(JSONObject o) {
        // Missing keys give 0 and an empty string; parsing never throws here.
        id = o.optLong("id");
        name = o.optString("name");
    }
}
