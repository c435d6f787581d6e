/*
 * Submits a registration with caller-supplied parameters to API G006004 and wraps the response in
 * a RegisterResult. onSuccess hands the result to the activity if it is one of two known activity
 * types; any other activity receives nothing. Unlike the other tasks here, it has no paging
 * interface and overrides no message ids.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.RegisterWithBoundTreatecardActivity;
import com.lanrelor.rubik.registration.model.RegisterResult;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class RegisterTask extends RequestCallBackAdapter {

	private AppHttpRequest request;

	public RegisterTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpRequest(activity, this);
		request.setApiName("G006004");
	}

	/**
	 * Copies every entry into the request. A null map adds nothing. Keys must be Strings, or the
	 * loop's implicit cast throws ClassCastException.
	 */
	public final void setParams(Map map){
		if(null != map){
			Set<String> keys = map.keySet();
			for(String key : keys){
				request.add(key, map.get(key));
			}
		}
	}
	
	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		return new RegisterResult(jsonObject);
	}

	@Override
	public final void onSuccess(Object results) {
		
		// Dispatches on the activity field rather than getTarget(), and checks each type before
		// casting, so an unexpected activity is skipped instead of throwing.
		if(activity instanceof RegisterActivity){
			((RegisterActivity)activity).showRegisterResult((RegisterResult)results);
		}else if(activity instanceof RegisterWithBoundTreatecardActivity){
			((RegisterWithBoundTreatecardActivity)activity).
					onRegisterResult((RegisterResult)results);
		}
		
	}

	public final void execute() {
		request.request();
	}

}
