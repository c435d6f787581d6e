package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * One article of an article list: its title, text and read count.
 */
public class ListItemArticleModel {

	public long id;
	public String title;
	public String content;
	public int count;

	public ListItemArticleModel(JSONObject json) {
		// With null json the fields stay 0 and null. Missing keys read as 0 or as an empty string.
		if (json != null) {
			id = json.optLong("id");
			title = json.optString("title");
			content = json.optString("content");
			count = json.optInt("count");
		}
	}
}
