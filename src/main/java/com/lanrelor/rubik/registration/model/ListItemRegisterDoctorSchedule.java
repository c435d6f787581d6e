/*
 * Parses one schedule object from JSON into string fields plus a list of DoctorScheduleTimePair,
 * and round-trips the whole object through a Parcel so it can travel in intents or saved state.
 * date and time are not read from JSON; they start as copies of clinicDate and clinicTime but are
 * parcelled as separate values. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, with the time pairs last as a typed list.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.utils.ParseUtil;

/**
 * One schedule of a doctor: the list row (clinicDate, weekDay, clinicTime, status, sourceCount,
 * fee) and what the registration form needs (date, time, the fees, planId, amPmFlag and the free
 * numbers in timePairs). Status "0" means no number is left.
 */
public class ListItemRegisterDoctorSchedule implements Parcelable {

	public String clinicDate;// 就诊日期
	public String weekDay;// 星期
	public String clinicTime;// 时段
	public String status;// 0:已满
	public String sourceCount;// 剩余号数
	public String fee;// 费用
	public String date;
	public String time;
	public String registerFee;// 挂号费
	public String treatFee;// 诊疗费
	public String planId;// 排班ID
	public String amPmFlag;// 上下午
	public List<DoctorScheduleTimePair> timePairs;// 可选号源

	public ListItemRegisterDoctorSchedule(JSONObject o) {
		clinicDate = o.optString("clinic_date");
		weekDay = o.optString("week");
		clinicTime = o.optString("clinic_time");
		status = o.optString("status");
		sourceCount = o.optString("source_count");
		fee = o.optString("fee");
		// date and time copy the parsed clinic date and time; because they are separate fields,
		// assigning a new value to date later leaves clinicDate unchanged.
		date = clinicDate;
		time = clinicTime;
		registerFee = o.optString("register_fee");
		treatFee = o.optString("treat_fee");
		planId = o.optString("plan_id");
		amPmFlag = o.optString("am_pm_flag");
		// optJSONArray gives null when time_pairs is absent or not an array, so parseList receives
		// either the array or null, together with the empty target list and the element class.
		timePairs = ParseUtil.parseList(new ArrayList<DoctorScheduleTimePair>(), o.optJSONArray("time_pairs"), DoctorScheduleTimePair.class);
	}

	private ListItemRegisterDoctorSchedule(Parcel in) {
		clinicDate = in.readString();
		weekDay = in.readString();
		clinicTime = in.readString();
		status = in.readString();
		sourceCount = in.readString();
		fee = in.readString();
		// date and time are read as their own values rather than copied from clinicDate and
		// clinicTime again, so a value set after parsing survives the round trip.
		date = in.readString();
		time = in.readString();
		registerFee = in.readString();
		treatFee = in.readString();
		planId = in.readString();
		amPmFlag = in.readString();
		// Read last, matching the writeTypedList at the end of writeToParcel; each element is
		// rebuilt through DoctorScheduleTimePair.CREATOR.
		timePairs = in.createTypedArrayList(DoctorScheduleTimePair.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// These thirteen writes must stay in the same order as the reads in the Parcel
		// constructor; adding a field on only one side shifts every later value into the wrong
		// field.
		dest.writeString(clinicDate);
		dest.writeString(weekDay);
		dest.writeString(clinicTime);
		dest.writeString(status);
		dest.writeString(sourceCount);
		dest.writeString(fee);
		dest.writeString(date);
		dest.writeString(time);
		dest.writeString(registerFee);
		dest.writeString(treatFee);
		dest.writeString(planId);
		dest.writeString(amPmFlag);
		dest.writeTypedList(timePairs);
	}

	public static final Creator<ListItemRegisterDoctorSchedule> CREATOR = new Creator<ListItemRegisterDoctorSchedule>() {
		@Override
		public ListItemRegisterDoctorSchedule createFromParcel(Parcel in) {
			return new ListItemRegisterDoctorSchedule(in);
		}

		@Override
		public ListItemRegisterDoctorSchedule[] newArray(int size) {
			return new ListItemRegisterDoctorSchedule[size];
		}
	};
}
