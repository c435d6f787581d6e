/*
 * One booking-history row copied from a JSON object. Absent string keys become empty strings, so
 * the fields are never null after construction. The argument must not be null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

	public String clinicDate;// 就诊日期
	public String doctorName;// 科室/医生
	public int registerId;// 预约号
	public String week;// 周
	public String isReservation;// 是否可预约
	public String remind;// 是否提醒

	public ListItemRegisterBookHistoryModel(JSONObject o) {
		clinicDate = o.optString("clinic_date");
		doctorName = o.optString("doctor_name");
		// optInt yields 0 when "id" is absent or not a number.
		registerId = o.optInt("id");
		week = o.optString("week");
		isReservation = o.optString("is_reservation");
		remind = o.optString("remind");
	}

}
