/*
 * Searches floors by faculty name through the F001002 call and delivers one flat list of Objects
 * to the ListFloorFacultyFragment target. parseResponse walks each floor in the list array and
 * adds the floor itself as a ListItemFloorFacultyModel. It then hands the same list to
 * ParseUtil.parseList with that floor's obj_arr. Paging runs through the page request: execute
 * refreshes it, requestNextPage continues it and isLastPage inverts hasMore.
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

public class ListFloorSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpPageRequest request;

	public ListFloorSearchTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("F001002");
	}
	
	/**
	 * Must be set before execute, or the search is sent without a faculty name.
	 */
	public ListFloorSearchTask withFacultyName(String faculty_name){
		request.add("faculty_name", faculty_name);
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
		// The response must carry the list array, since its length is read here without a null
		// check.
		int len=floorObj.length();
		for(int i=0;i<len;i++){
			JSONObject floor=floorObj.optJSONObject(i);
			ListItemFloorFacultyModel listItemFloor=new ListItemFloorFacultyModel(floor);
			listItem.add(listItemFloor);
			// Each floor is added before its obj_arr entries are parsed into the same list, so
			// floor A's entries come right after A and before floor B.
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
