/*
 * Sends a phone number to API U001001, with type "1" set in the constructor and the phone added
 * through setPhone. Nothing is parsed from the response and onSuccess does nothing, so the only
 * visible effect is the success message user_sms_msg. The paging methods are empty stubs for the
 * list interface.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public PhoneValidTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("U001001");
		// Set at construction, so every request from this task carries type "1".
		request.add("type", "1");
	}

	/**
	 * The phone is only added as a request parameter, so call this before execute().
	 */
	public final PhoneValidTask setPhone(String phone) {
		request.add("phone", phone);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		// No data is needed from the response, so null is returned and onSuccess has nothing to
		// use.
		return null;
	}

	@Override
	public final void onSuccess(Object results) {
	}

	@Override
	public final int getSuccessMessageId() {
		return R.string.user_sms_msg;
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
