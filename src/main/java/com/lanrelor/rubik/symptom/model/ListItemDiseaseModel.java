package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

/**
 * One possible disease for the chosen symptoms and answers.
 */
public class ListItemDiseaseModel {

    public long id;
    public String name;

    public ListItemDiseaseModel(JSONObject o) {
        // Missing keys give 0 and an empty string; parsing never throws here.
        id = o.optLong("id");
        name = o.optString("name");
    }
}
