package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * One place near the hospital, with its distance from the position asked about, in metres.
 */
public class ListItemHospitalPeriheryModel {

	public String name;
	public String address;
	public int distance;

	public ListItemHospitalPeriheryModel(JSONObject o) {
		name = o.optString("name");
		address = o.optString("address");
		distance = o.optInt("distance");
	}
}
