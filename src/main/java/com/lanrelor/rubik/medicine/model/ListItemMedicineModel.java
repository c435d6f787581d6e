package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * One row of a medicine list: a class of medicines or a medicine.
 */
public class ListItemMedicineModel {

	/**
	 * For a class row, this is the class_id passed on when the row is tapped.
	 */
	public long id;
	public String name;

	public ListItemMedicineModel(JSONObject json) {
		if (json != null) {
			id = json.optLong("id");
			name = json.optString("name");
		}
	}

	/** The row text in StringFactroyAdapter. */
	@Override
	public String toString() {
		// The name is the row text.
		return name;
	}
}
