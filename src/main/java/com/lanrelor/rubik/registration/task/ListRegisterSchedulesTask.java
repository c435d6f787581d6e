/*
 * Pages through the doctors of one department with API G006002. Each response's "list" array is
 * parsed into doctor models and shown by the target activity through showDoctors. execute() starts
 * again from the first page with refresh(), requestNextPage() fetches the following page, and
 * isLastPage() turns true once hasMore() reports nothing left. The department code is a parameter
 * on the shared request object, so it belongs to the task for its whole life.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorListActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public ListRegisterSchedulesTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("G006002");
	}

	/**
	 * Set the department before execute(), because the code is sent with every page request.
	 */
	public final ListRegisterSchedulesTask setDeptCode(String deptCode) {
		request.add("dept_code", deptCode);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		JSONArray jsonArray = jsonObject.optJSONArray("list");
		// Each element becomes a ListItemRegisterDoctorModel, whose constructor turns missing keys
		// into empty strings.
		ArrayList<ListItemRegisterDoctorModel> items = new ArrayList<ListItemRegisterDoctorModel>();
		ParseUtil.parseList(items, jsonArray, ListItemRegisterDoctorModel.class);
		return items;
	}

	@Override
	public final void onSuccess(Object results) {
		// getTarget() must be a RegisterDoctorListActivity, or the cast on the next line fails.
		ArrayList<ListItemRegisterDoctorModel> items = (ArrayList<ListItemRegisterDoctorModel>) results;
		((RegisterDoctorListActivity) getTarget()).showDoctors(items);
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
		// refresh() is used here so that re-running execute() reloads from the first page instead
		// of appending.
		request.refresh();
	}

	@Override
	public final void requestNextPage() {
		request.request();
	}

	@Override
	public final boolean isLastPage() {
		return !request.hasMore();
	}

}
