package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

/**
 * One row of the assay catalogue: a class (levels 1 and 2) or an assay (level 3).
 */
public class ListItemAssayModel {

    public long id;
    public String name;

    /**
     * A null object leaves id at 0 and name null. Missing keys give 0 and an empty string.
     */
    public ListItemAssayModel(JSONObject json) {
        if (json != null) {
            id = json.optLong("id");
            name = json.optString("name");
        }
    }
}
