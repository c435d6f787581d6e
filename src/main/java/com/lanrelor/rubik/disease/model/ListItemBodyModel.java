/*
 * Reads one body part from JSON; a missing id gives 0, and a missing name an empty string.
 */
package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

/**
 * One body part.
 */
public class ListItemBodyModel {

    public long id;
    public String name;

    public ListItemBodyModel(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
    }
}
