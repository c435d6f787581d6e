/*
 * Loads the schedule of one doctor in one department through API G006003, page by page. Each
 * page's "list" array is parsed into schedule items and shown by the target activity's
 * showSchedules. Both codes must be added with setDeptAndDoctorCode before execute(); they then go
 * with every page request. requestNextPage() asks for the following page, and isLastPage() becomes
 * true once hasMore() reports no more.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class RegisterDoctorScheduleTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	public RegisterDoctorScheduleTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("G006003");
	}

	/**
	 * Returns void, unlike the other setters, so it cannot be chained. Call it before execute().
	 */
	public final void setDeptAndDoctorCode(String deptCode, String doctorCode) {
		// Both codes are added as request parameters. The department code and the doctor code are
		// both needed to pick one doctor's schedule.
		request.add("dept_code", deptCode);
		request.add("doctor_code", doctorCode);
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		JSONArray jsonArray = jsonObject.optJSONArray("list");
		ArrayList<ListItemRegisterDoctorSchedule> items = new ArrayList<ListItemRegisterDoctorSchedule>();
		ParseUtil.parseList(items, jsonArray, ListItemRegisterDoctorSchedule.class);
		return items;
	}

	@Override
	public final void onSuccess(Object results) {
		// The cast matches parseResponse's list. The target must be a
		// RegisterDoctorScheduleActivity, or the next line throws ClassCastException.
		ArrayList<ListItemRegisterDoctorSchedule> items = (ArrayList<ListItemRegisterDoctorSchedule>) results;
		((RegisterDoctorScheduleActivity)getTarget()).showSchedules(items);
	}

	@Override
	public final int getSuccessMessageId() {
		return 0;
	}

	@Override
	public final int getErrorMessageId() {
		return -1;
	}

	@Override
	public final void execute() {
		// Uses refresh() for the first load, and requestNextPage() continues from the next page.
		request.refresh();
	}

	@Override
	public final void requestNextPage() {
		request.request();
	}

	@Override
	public final boolean isLastPage() {
		// hasMore() tracks the paging state that refresh() and request() advance, so this reflects
		// the most recent page received.
		return !request.hasMore();
	}

}
