/*
 * Flattens a booking-detail JSON object into display strings. Most keys are copied one to one;
 * date and weekday are joined into one text, and start, end and half-day into another. A null
 * object leaves every field null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class UserRegisterDetailModel {

	public String orderId;
	public String regId;// 预约号
	public String name;// 用户姓名
	public String phone;// 用户电话
	public String deptName;// 科室
	public String doctorName;// 医生
	public String clinicDateWeek;// 时间
	public String clinicTimeRange;// 例：10:00~10:30
	public String idCard;// 身份证
	public String cardNo;// 卡号
	public String clinicFee;// 挂号费
	public String remind;
	public String isReservation;

	public UserRegisterDetailModel(JSONObject o) {
		if(null != o){
			// optString turns a numeric "id" into its text, so orderId is always a String.
			orderId = o.optString("id");
			regId = o.optString("reg_id");
			name = o.optString("name");
			phone = o.optString("phone");
			deptName = o.optString("dept_name");
			doctorName = o.optString("doctor_name");
			// If "week" is absent the text still ends with a space, because optString returns ""
			// for a missing key.
			clinicDateWeek = o.optString("clinic_date") + " "
					+ o.optString("week");
			// Example: start 10:00, end 10:30 and am_pm AM give "10:00~10:30 AM".
			clinicTimeRange = o.optString("clinic_time_start") + "~"
					+ o.optString("clinic_time_end") + " "
					+ o.optString("am_pm");
			idCard = o.optString("idcard");
			cardNo = o.optString("card_no");
			clinicFee = o.optString("clinic_fee");
			remind = o.optString("remind");
			isReservation = o.optString("is_reservation");
		}

	}

}
