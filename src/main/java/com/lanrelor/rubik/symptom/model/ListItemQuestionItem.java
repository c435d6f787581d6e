package com.lanrelor.rubik.symptom.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One answer option of a question; checked while the user has it ticked.
 */
public class ListItemQuestionItem implements Serializable {

    public long id;
    public String name;
    /**
     * Not read from JSON: every option starts unticked.
     */
    public boolean checked;

    public ListItemQuestionItem(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
    }
}
