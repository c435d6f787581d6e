/*
 * Sends one feedback submission to the "Z011001" API. setFeedbackParams adds the message, with the
 * app label and version appended, and the contact value, and must be called before execute. The
 * response body is ignored. On success the more_feedback_3 message is configured, and the activity
 * that created the task is finished.
 */
package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * One-shot submission: no paging, so requestNextPage does nothing and isLastPage is always true.
 */
public class FeedBackTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	public FeedBackTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		// A plain AppHttpRequest is used, not the paged request, because there is only one call.
		this.request = new AppHttpRequest(context, this);
		request.setApiName("Z011001");
	}

	private AppHttpRequest request;

	@Override
	public final Object parseResponse(JSONObject json) {
		// The response content is not used; success alone is what matters.
		return "";
	}

	@Override
	public final void onSuccess(Object result) {
		// Finishing the calling activity returns the user from the feedback form.
		activity.finish();
	}

	@Override
	public final int getSuccessMessageId() {
		return R.string.more_feedback_3;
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

	public final FeedBackTask setFeedbackParams(String feedbackContent,
												String contactWay) {
		// The more_feedback_temp text, filled with the app label and versionName, is appended to
		// the user's message, so the server receives the message followed by that suffix.
		request.add("content", feedbackContent + AppContext.getInstance().getString(
				R.string.more_feedback_temp,
				AppContext.getInstance().getApplicationInfo()
						.loadLabel(AppContext.getInstance().getPackageManager())
						.toString(), AppContext.versionName));
		// The contact value is sent as given; FeedBackActivity has already checked that it looks
		// like a phone number or an email address.
		request.add("contact_way", contactWay);
		return this;
	}

}
