package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterSubmitActivity;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Submits a registration order through "api.qd.order".
 */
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
	public final RegisterSubmitTask setRegisterInfo(RegisterInfoModel i) {
		request.add("schedult_id", i.scheduleId);
		request.add("queue_no", i.queueId);
		request.add("gender", i.sex);
		request.add("name", i.patientName);
		request.add("phone", i.phone);
		request.add("valid", i.validCode);
		request.add("admit_range", i.queueTime);
		request.add("admit_date", i.clinicTime);
		request.add("address", i.address);
		request.add("id_card", i.idCard);
		request.add("dept_code", i.deptCode);
		request.add("dept_name", i.departName);
		request.add("doctor_id", i.doctorId);
		request.add("doctor_name", i.doctorName);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		// The array order is seq_code, fee, range, address. openDetail depends on these positions,
		// and missing keys become empty strings.
		return new String[]{                                                                
                jsonObject.optString("seq_code"),                                   
                jsonObject.optString("fee"),                                        
                jsonObject.optString("range"),                                      
                jsonObject.optString("address")};
	}

	@Override
	public final void onSuccess(Object results) {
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
