/*
 * Holds one id and time pair for a queue slot, read from JSON or restored from a Parcel.
 * RegisterInfoModel parses its queues array into these objects and rebuilds them through this
 * CREATOR, so the two field orders here must stay matched.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One time slot of a queue that a number can be taken for.
 */
public class ListItemScheduleQueues implements Parcelable {

	public String id;// 时段ID
	public String time;// 时段，例：09:00-09:30

	public ListItemScheduleQueues(JSONObject o) {
		// Both fields go through optString, so a missing key yields a default string rather than
		// an exception.
		id = o.optString("id");
		time = o.optString("time");
	}

	private ListItemScheduleQueues(Parcel in) {
		id = in.readString();
		time = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// id, then time: the same order the Parcel constructor reads them.
		dest.writeString(id);
		dest.writeString(time);
	}

	public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
		@Override
		public ListItemScheduleQueues createFromParcel(Parcel in) {
			return new ListItemScheduleQueues(in);
		}

		@Override
		public ListItemScheduleQueues[] newArray(int size) {
			return new ListItemScheduleQueues[size];
		}
	};
}
