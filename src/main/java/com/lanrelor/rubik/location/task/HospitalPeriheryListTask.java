/*
 * Pages through the hospitals returned by the Z009005 call and passes each parsed page to the
 * HospitalperiheryFragment target. The distance flag, and optionally a position, are added to the
 * one page request, and execute and requestNextPage drive the paging. isLastPage inverts the
 * request's hasMore flag.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.HospitalperiheryFragment;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Lists hospitals around a position; call withFlag or withFlagAndLocation before execute so the
 * parameters go out with the first page.
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest httpPageRequest;

	public HospitalPeriheryListTask(Activity context, Object tag) {
		super(context, tag);
		httpPageRequest = new AppHttpPageRequest(context, this);
		httpPageRequest.setApiName("Z009005");
	}
	/**
	 * Adds the distance flag together with longitude and latitude, and returns this so the call
	 * can be chained straight into execute.
	 */
	public HospitalPeriheryListTask withFlagAndLocation(int farFlag,double longitude, double latitude){
		httpPageRequest.add("flag", farFlag);
		httpPageRequest.add("longitude",longitude);
		httpPageRequest.add("latitude",latitude);
		return this;
	}
	/**
	 * Adds only the flag, for queries that send no position; it can also be chained.
	 */
	public HospitalPeriheryListTask withFlag(int farFlag){
		httpPageRequest.add("flag", farFlag);
		return this;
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
		// A missing hospitalList key yields null here, and that null is passed on to
		// ParseUtil.parseList as is.
		JSONArray resArray=json.optJSONArray("hospitalList");
		ArrayList<ListItemHospitalPeriheryModel> listItemHospitalInfoModels =new ArrayList<ListItemHospitalPeriheryModel>();
		ParseUtil.parseList(listItemHospitalInfoModels, resArray, ListItemHospitalPeriheryModel.class);
		return listItemHospitalInfoModels;
	}

	/**
	 * The cast assumes the target is a HospitalperiheryFragment and that the result is the list
	 * built by parseResponse.
	 */
	@Override
	public void onSuccess(Object result) {
       ((HospitalperiheryFragment) getTarget()).onLoadFinish((ArrayList<ListItemHospitalPeriheryModel>) result);
	}

	@Override
	public boolean isLastPage() {
		return !httpPageRequest.hasMore();
	}

	/**
	 * execute restarts from the first page, while requestNextPage continues the current paging.
	 */
	@Override
	public void execute() {
		httpPageRequest.refresh();
	}

	@Override
	public void requestNextPage() {
		httpPageRequest.request();
	}
}
