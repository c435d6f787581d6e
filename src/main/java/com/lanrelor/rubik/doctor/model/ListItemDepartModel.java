package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * One department row of a hospital's department list.
 */
public class ListItemDepartModel {

    public long id;
    public String name;

    public ListItemDepartModel(JSONObject o) {
        // A null object leaves id 0 and name null.
        if (null != o) {
            id = o.optLong("id");
            name = o.optString("name");
        }
    }
}
