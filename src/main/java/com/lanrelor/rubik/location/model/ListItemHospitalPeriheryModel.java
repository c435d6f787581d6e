package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * One place near the hospital, with its distance from the position asked about, in metres.
 */
public class ListItemHospitalPeriheryModel {

	public String name;
	public String address;
	public int distance;

	public ListItemHospitalPeriheryModel(JSONObject json) {
		name = json.optString("name");
		address = json.optString("address");
		// A missing or non-numeric distance becomes 0, the same as a place right at the position.
		distance = json.optInt("distance");
	}
}
