package com.lanrelor.rubik.manual.model;

import org.json.JSONObject;

/**
 * A manual: in the grids its id, name, cover and number of pages (total); as the book of the
 * reader its title, page count, name and questionnaire flag.
 */
public class ListItemEducationBook {

    public long id;
    public String name;
    public String imageUrl;
    public int total;
    public String title;
    public long pageCount;
    public String bookName;
    public String rebackFlag;

    public ListItemEducationBook(JSONObject json) {
        // With null json every field keeps its default: 0 for numbers and null for strings.
        // Missing keys read as 0 or as an empty string.
        if (json != null) {
            id = json.optLong("id");
            name = json.optString("name");
            imageUrl = json.optString("image_url");
            total = json.optInt("total");
            title = json.optString("title");
            pageCount = json.optLong("page_count");
            bookName = json.optString("book_name");
            // Only "1" adds the review page in EducationContextAdapter. Any other value, even an
            // empty one, does not.
            rebackFlag = json.optString("reback_flag");
        }
    }
}
