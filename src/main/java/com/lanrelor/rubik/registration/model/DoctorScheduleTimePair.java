/*
 * Holds one source and time pair, filled either from a JSON object or from a Parcel, and can be
 * passed between components as a Parcelable. The JSON constructor and the Parcel constructor set
 * the same two fields, and writeToParcel writes them in the order the Parcel constructor reads
 * them.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One free number of a schedule and its time, for example "3" at "08:30:00".
 */
public class DoctorScheduleTimePair implements Parcelable {

	public String source;// 号源
	public String time;// 时间

	public DoctorScheduleTimePair(JSONObject o) {
		// optString does not throw on a missing key; it returns a default string, so parsing never
		// fails on a partial object.
		source = o.optString("source");
		time = o.optString("time");
	}

	private DoctorScheduleTimePair(Parcel in) {
		source = in.readString();
		time = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor's read order, source then time;
		// swapping either side swaps the two values on restore.
		dest.writeString(source);
		dest.writeString(time);
	}

	public static final Creator<DoctorScheduleTimePair> CREATOR = new Creator<DoctorScheduleTimePair>() {
		@Override
		public DoctorScheduleTimePair createFromParcel(Parcel in) {
			return new DoctorScheduleTimePair(in);
		}

		@Override
		public DoctorScheduleTimePair[] newArray(int size) {
			return new DoctorScheduleTimePair[size];
		}
	};
}
