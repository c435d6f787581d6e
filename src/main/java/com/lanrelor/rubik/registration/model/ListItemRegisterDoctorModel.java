/*
 * One doctor row parsed from a JSON object. Every field is filled through optString, so a missing
 * key becomes an empty string rather than null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorModel {

	public String deptId;// 科室ID
	public String deptName;// 科室名称
	public String doctorCode;// 医生编码
	public String doctorName;// 医生姓名
	public String doctorPosition;// 医生职称
	public String doctorSkill;// 医生擅长

	public ListItemRegisterDoctorModel(JSONObject o) {
		// A null object leaves all six fields null instead of throwing.
		if (null != o) {
			deptId = o.optString("dept_id");
			deptName = o.optString("dept_name");
			doctorCode = o.optString("doctor_code");
			doctorName = o.optString("doctor_name");
			deptName = o.optString("dept_name");
			doctorPosition = o.optString("doctor_position");
			doctorSkill = o.optString("doctor_skill");
		}
	}

}
