/*
 * Loads the department list page by page and passes each parsed page to the target fragment.
 * parseResponse turns the "list" array into department models through ParseUtil. onSuccess casts
 * the result back and hands it to onLoadFinish. The pager stops asking for pages once hasMore()
 * reports none left.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.DepartListFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public ListRegisterDepartTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("G006001");
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		JSONArray jsonArray = jsonObject.optJSONArray("list");
		ArrayList<ListItemRegisterDepartModel> items = new ArrayList<ListItemRegisterDepartModel>();
		ParseUtil.parseList(items, jsonArray, ListItemRegisterDepartModel.class);
		return items;
	}

	@Override
	public final void onSuccess(Object results) {
		// The cast matches the list built in parseResponse. getTarget() must be a
		// DepartListFragment, or the next line throws ClassCastException.
		ArrayList<ListItemRegisterDepartModel> items = (ArrayList<ListItemRegisterDepartModel>) results;
		((DepartListFragment) getTarget()).onLoadFinish(items);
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
		// execute() restarts at the first page, and requestNextPage() asks for the page after the last one
		// fetched.
		request.refresh();
	}

	@Override
	public final void requestNextPage() {
		request.request();
	}

	@Override
	public final boolean isLastPage() {
		// Negating hasMore() means the list stops requesting pages when the server reports no
		// more.
		return !request.hasMore();
	}

}
