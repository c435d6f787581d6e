package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

/**
 * One department class, of the first or the second level.
 */
public class ListItemDepartModel {

    public long id;
    public String name;

    public ListItemDepartModel(JSONObject o) {
        // A missing key gives id 0 or an empty name rather than an exception.
        id = o.optLong("id");
        name = o.optString("name");
    }
}
