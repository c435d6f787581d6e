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

	public HospitalDetail(JSONObject o) {
		if (o != null) {
			name = o.optString("name");
			address = o.optString("address");
			phone = o.optString("phone");
			traffic = o.optString("traffic");
			description = o.optString("description");
			ParseUtil.parseList(floors, o.optJSONArray("floors"), ListItemFloorFacultyModel.class);
		}
	}
}
