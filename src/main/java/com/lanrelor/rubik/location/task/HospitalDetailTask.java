/*
 * Fetches the detail of the hospital whose id is in AppConfig.hospitalId through the
 * api.hospital.detail call, and hands the parsed HospitalDetail to the target activity. It fits
 * the pager listener contract as a single page: isLastPage always returns true and requestNextPage
 * does nothing, so execute is the only call that sends the request.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.model.HospitalDetail;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest http;

	public HospitalDetailTask(Activity context, Object tag) {
		super(context, tag);
		http = new AppHttpRequest(context, this);
		http.setApiName("api.hospital.detail");
		http.add("id", AppConfig.hospitalId);
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getDefaultPage() {
		return -1;
	}

	@Override
	public Object parseResponse(JSONObject json) {
		// A response without a hospital object passes null to the HospitalDetail constructor,
		// because optJSONObject returns null for a missing key.
		return new HospitalDetail(json.optJSONObject("hospital"));
	}

	@Override
	public void onSuccess(Object result) {
		 // The cast matches what parseResponse returns; the target must be a HospitalDetailActivity
		 // or this throws.
		 ((HospitalDetailActivity) getTarget()).showDetail((HospitalDetail) result);
	}

	@Override
	public boolean isLastPage() {
		return true;
	}

	@Override
	public void execute() {
		http.request();
	}

	@Override
	public void requestNextPage() {
	}
	
}
