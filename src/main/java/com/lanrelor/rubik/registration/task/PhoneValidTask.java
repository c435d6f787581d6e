package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Requests an SMS code for a phone number. The fixed parameter "type" is 1.
 */
public class PhoneValidTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public PhoneValidTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("U001001");
		request.add("type", "1");
	}

	/**
	 * The phone is only added as a request parameter, so call this before load().
	 */
	public final PhoneValidTask setPhone(String phone) {
		request.add("phone", phone);
		return this;
	}

	@Override
	public final Object parse(JSONObject jsonObject) {
		// There is no response payload to keep, and onSuccess does nothing.
		return null;
	}

	@Override
	public final void onSuccess(Object results) {
	}

	@Override
	public final int getMessageResId() {
		// Unlike the other tasks, this one supplies a message resource, R.string.user_sms_msg.
		return R.string.user_sms_msg;
	}

	@Override
	public final int getImageResId() {
		return -1;
	}

	@Override
	public final void load() {
		request.request();
	}

	@Override
	public final void loadMore() {

	}

	@Override
	public final boolean hasMore() {
		return false;
	}

}
