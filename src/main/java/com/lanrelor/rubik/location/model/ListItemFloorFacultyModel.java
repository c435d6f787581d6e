package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * One row of the floor guide: a floor (its object carries its faculties in "obj_arr") or one of
 * its faculties.
 */
public class ListItemFloorFacultyModel {

	public long id;
	public String name;
	public boolean isFloor;

	public ListItemFloorFacultyModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		// Only the key's presence counts, so an empty or null obj_arr still marks the row as a
		// floor.
		isFloor = json.has("obj_arr");
	}
}
