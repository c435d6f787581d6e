/*
 * Sends one cancel request for a booking through API G006005. On success it finishes the calling
 * activity with result code 1002 and an empty Intent, which Android passes to the activity that
 * started it. A loading dialog is shown when the request starts and dismissed when it ends. The
 * paging methods exist only for the list listener interface: the next-page call does nothing and
 * the last-page check always returns true.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private Dialog pd;
	private AppHttpRequest request;

	public CancelRegisterTask(Activity activity, Object tag) {
		super(activity, tag);
		pd = DialogHelper.createLoadingDialog(activity);
		request = new AppHttpRequest(activity, this);
		request.setApiName("G006005");
	}

	/**
	 * Must be called before execute(), because the id is only added to the request parameters.
	 */
	public final CancelRegisterTask setId(int id) {
		request.add("id", id);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		// The response body is not read, and onSuccess ignores the value returned here.
		return 1;
	}

	@Override
	public final void onSuccess(Object results) {
		Intent intent = new Intent();
		// 1002 is the result code the starting activity receives in onActivityResult.
		activity.setResult(1002, intent);
		activity.finish();
	}

	@Override
	public final int getSuccessMessageId() {
		return -1;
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
	public final void onRequestStart() {
		// The isShowing checks stop a repeated start or end callback from showing or dismissing
		// the dialog twice.
		if (!pd.isShowing()) {
			pd.show();
		}

	}

	@Override
	public final void onRequestEnd(Message message) {
		if (pd.isShowing()) {
			pd.dismiss();
		}

	}

	@Override
	public final boolean isLastPage() {
		return true;
	}

}
