package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

/**
 * One of the user's manuals: type 0 is read page by page in the app, type 1 on the web from
 * infoUrl.
 */
public class EduManualBook3 extends ListItemEducationBook {

    public int type;
    public String infoUrl;

    public EduManualBook3(JSONObject json) {
        super(json);
        if (json != null) {
            // A missing "type" reads as 0, so such a book is read page by page in the app.
            type = json.optInt("type");
            infoUrl = json.optString("info_url");
        }
    }
}
