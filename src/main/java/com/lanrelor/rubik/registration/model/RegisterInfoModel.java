package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.utils.ParseUtil;

/**
 * A number to take from a doctor's queue: the queue (schedule, department, doctor, type, fee,
 * clinic time and its time slots) as the queue-number row gives it, then the slot chosen
 * (queueId, queueTime) and the patient's data filled in by the submit form.
 */
public class RegisterInfoModel implements Parcelable {

	public String scheduleId;// 排班ID
	public String deptCode;// 科室编码
	public String departName;// 科室名称
	public String doctorId;// 医生编码
	public String doctorName;// 医生姓名
	public String typeName;// 门诊类型
	public String fee;// 费用
	public String clinicTime;// 就诊时间
	public List<ListItemScheduleQueues> queues;// 可选时段
	public String queueId;
	public String queueTime;
	public String patientName;
	public String phone;
	public String validCode;
	public String address;
	public String sex;// M/F
	public String idCard;

	/**
	 * Only the queue comes from JSON; queueId through idCard stay null until the form sets them.
	 */
	public RegisterInfoModel(JSONObject o) {
		scheduleId = o.optString("schedule_id");
		deptCode = o.optString("dept_code");
		departName = o.optString("dept_name");
		doctorId = o.optString("doctor_code");
		doctorName = o.optString("doctor_name");
		typeName = o.optString("type_name");
		fee = o.optString("fee");
		clinicTime = o.optString("clinic_time");
		// optJSONArray gives null when queues is missing or not an array.
		queues = ParseUtil.parseList(new ArrayList<ListItemScheduleQueues>(), o.optJSONArray("queues"), ListItemScheduleQueues.class);
	}

	private RegisterInfoModel(Parcel in) {
		// Indexes 0 to 15 follow the array order in writeToParcel; adding a field means changing
		// both places and every index after it.
		String[] s = in.createStringArray();
		scheduleId = s[0];
		deptCode = s[1];
		departName = s[2];
		doctorId = s[3];
		doctorName = s[4];
		typeName = s[5];
		fee = s[6];
		clinicTime = s[7];
		queueId = s[8];
		queueTime = s[9];
		patientName = s[10];
		phone = s[11];
		validCode = s[12];
		address = s[13];
		sex = s[14];
		idCard = s[15];
		queues = in.createTypedArrayList(ListItemScheduleQueues.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Sixteen strings in a fixed order, then the queues list; the reader relies on both the
		// order and the count.
		dest.writeStringArray(new String[]{scheduleId, deptCode, departName, doctorId, doctorName,
				typeName, fee, clinicTime, queueId, queueTime, patientName, phone, validCode,
				address, sex, idCard});
		dest.writeTypedList(queues);
	}

	public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
		@Override
		public RegisterInfoModel createFromParcel(Parcel in) {
			return new RegisterInfoModel(in);
		}

		@Override
		public RegisterInfoModel[] newArray(int size) {
			return new RegisterInfoModel[size];
		}
	};
}
