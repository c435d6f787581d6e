package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

/**
 * A base manual, read on the web from url.
 */
public class EduManualBook2 extends ListItemEducationBook {

    public String url;

    public EduManualBook2(JSONObject json) {
        super(json);
        // A null json leaves url null, like the inherited fields.
        if (json != null) {
            url = json.optString("url");
        }
    }
}
