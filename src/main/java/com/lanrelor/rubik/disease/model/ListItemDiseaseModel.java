/*
 * Parses one disease row from JSON; absent fields give id 0 and an empty name.
 */
package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

/**
 * One disease of a list.
 */
public class ListItemDiseaseModel {

    public long id;
    public String name;

    public ListItemDiseaseModel(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
    }
}
