package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * One row of a detail: each section of the answer gives a title row (type 0, its description) and
 * a text row (type 1, its content).
 */
public class DetailModel implements MultiTypeViewTypeListener {

    /**
     * The view type DetailAdapter picks the layout with: 0 is a title, any other value is text.
     */
    public int type;
    private String description;
    private String content;

    /**
     * A null section leaves both texts null. A section without a key gives an empty string for it.
     */
    public DetailModel(JSONObject section, int type) {
        this.type = type;
        if (section != null) {
            description = section.optString("description");
            content = section.optString("content");
        }
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getViewType() {
        return type;
    }
}
