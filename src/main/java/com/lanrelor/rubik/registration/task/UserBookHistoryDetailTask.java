/*
 * Fetches the detail of one booking by id through API G006007 and turns it into a
 * UserRegisterDetailModel. Before building the model, parseResponse pushes two values into the
 * target activity: the stored user name as the phone and the response "id" as the order id.
 * onSuccess then passes the model to onLoadFinish. It is a single request: the next-page call does
 * nothing and the last-page check always returns true.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.UserRegisterDetailActivity;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public UserBookHistoryDetailTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("G006007");
	}

	/**
	 * The id is added as a long request parameter, so it must be set before execute().
	 */
	public final UserBookHistoryDetailTask setId(long id) {
		request.add("id", id);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		// parseResponse already uses the target, so it must be a UserRegisterDetailActivity before
		// onSuccess runs.
		UserRegisterDetailActivity detailActivity = (UserRegisterDetailActivity) getTarget();
		// The phone comes from the stored user name in AppConfig, not from the response.
		detailActivity.setPhone(AppConfig.getInstance(detailActivity).getUserName());
		// The order id is read from "id" a second time inside the model, where it becomes orderId.
		detailActivity.setOrderId(jsonObject.optString("id"));
		return new UserRegisterDetailModel(jsonObject);
	}

	@Override
	public final void onSuccess(Object results) {
		UserRegisterDetailModel detailModel = (UserRegisterDetailModel)results;
		((UserRegisterDetailActivity)getTarget()).onLoadFinish(detailModel);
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
