/*
 * Submits a registration order to "api.qd.order" from a RegisterInfoModel and reads back four
 * strings describing the booking. setRegisterInfo maps model fields to request keys, execute()
 * sends the single request, and onSuccess passes the four strings to the target activity's
 * openDetail. The paging methods are stubs: the next-page call does nothing and the last-page
 * check always returns true.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterSubmitActivity;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public RegisterSubmitTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.qd.order");
	}

	/**
	 * The key "schedult_id" is spelled exactly as written here and carries the schedule id. Call
	 * this before execute().
	 */
	public final RegisterSubmitTask setRegisterInfo(RegisterInfoModel info) {
		// info must not be null, or this first field read throws NullPointerException.
		request.add("schedult_id", info.scheduleId);
		// Several request keys differ from the model field names: queueId goes out as queue_no and
		// sex as gender.
		request.add("queue_no", info.queueId);
		request.add("gender", info.sex);
		request.add("name", info.patientName);
		request.add("phone", info.phone);
		request.add("valid", info.validCode);
		// queueTime is sent as admit_range and clinicTime as admit_date.
		request.add("admit_range", info.queueTime);
		request.add("admit_date", info.clinicTime);
		request.add("address", info.address);
		request.add("id_card", info.idCard);
		request.add("dept_code", info.deptCode);
		// departName is sent as dept_name and doctorId as doctor_id.
		request.add("dept_name", info.departName);
		request.add("doctor_id", info.doctorId);
		request.add("doctor_name", info.doctorName);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		// The order is fixed: index 0 seq_code, 1 fee, 2 range, 3 address. openDetail reads the
		// array in this order, and a missing key becomes an empty string.
		return new String[]{                                                                
                jsonObject.optString("seq_code"),                                   
                jsonObject.optString("fee"),                                        
                jsonObject.optString("range"),                                      
                jsonObject.optString("address")};
	}

	@Override
	public final void onSuccess(Object results) {
		// The cast matches the array from parseResponse. The target must be a
		// RegisterSubmitActivity.
		String[] details = (String[])results;
		((RegisterSubmitActivity)getTarget()).openDetail(details);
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
		request.request();
	}

	@Override
	public final void requestNextPage() {

	}

	@Override
	public final boolean isLastPage() {
		return true;
	}

}
