/*
 * Loads the floors for one floor id through the F001001 call and passes the flattened result to
 * the ListFloorFacultyFragment target. Each floor object in list becomes a
 * ListItemFloorFacultyModel, and the same list then goes to ParseUtil.parseList with that floor's
 * obj_arr. The fragment therefore gets floors and their entries together as plain Objects. execute
 * refreshes the page request, requestNextPage continues it, and isLastPage inverts its hasMore
 * flag.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.ListFloorFacultyFragment;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListFloorTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpPageRequest request;

	public ListFloorTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("F001001");
	}
	
	/**
	 * The id must be set before execute; otherwise it is never sent.
	 */
	public ListFloorTask withFloorId(long floorId){
		request.add("id",floorId);
		return this;
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getDefaultPage() {
		return 0;
	}

	@Override
	public Object parseResponse(JSONObject json) {
		JSONArray floorObj = json.optJSONArray("list");
		ArrayList<Object> listItem =new ArrayList<Object>();
		// The list array must be in the response; if it is absent, floorObj is null when its
		// length is read.
		int len=floorObj.length();
		for(int i=0;i<len;i++){
			JSONObject floor=floorObj.optJSONObject(i);
			ListItemFloorFacultyModel listItemFloor=new ListItemFloorFacultyModel(floor);
			listItem.add(listItemFloor);
			JSONArray jsonArraFloorFacult=floor.optJSONArray("obj_arr");
			ParseUtil.parseList(listItem, jsonArraFloorFacult,ListItemFloorFacultyModel.class);
		}
		return listItem;
	}

	@Override
	public void onSuccess(Object result) {
		((ListFloorFacultyFragment)getTarget()).onLoadFinish((ArrayList<Object>) result);
	}

	@Override
	public boolean isLastPage() {
		return !request.hasMore();
	}

	@Override
	public void execute() {
		request.refresh();
	}

	@Override
	public void requestNextPage() {
		request.request();
	}

}
