package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

/**
 * One entry of a manual's menu, and the page it names: its title and its text (HTML).
 */
public class ListItemEducationMenu {

    public String title;
    public String content;

    public ListItemEducationMenu(JSONObject json) {
        if (json != null) {
            title = json.optString("title");
            // HTML loaded as UTF-8 into the web view of the matching content page.
            content = json.optString("content");
        }
    }

    /** The row text of the menu. */
    @Override
    public String toString() {
        return title;
    }
}
