package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.utils.ParseUtil;

/**
 * The hospital's detail, with the floors that its floor guide covers. A null object leaves every
 * text empty and no floor.
 */
public class HospitalDetail {

	public String name = "";
	public String address = "";
	public String phone = "";
	public String traffic = "";
	public String description = "";
	public ArrayList<ListItemFloorFacultyModel> floors = new ArrayList<ListItemFloorFacultyModel>();

	/**
	 * optString returns an empty string for a missing key, so every text field stays non-null
	 * whether or not a json object is given.
	 */
	public HospitalDetail(JSONObject json) {
		if (json != null) {
			name = json.optString("name");
			address = json.optString("address");
			phone = json.optString("phone");
			traffic = json.optString("traffic");
			description = json.optString("description");
			ParseUtil.parseList(floors, json.optJSONArray("floors"), ListItemFloorFacultyModel.class);
		}
	}
}
