/*
 * Loads the user's booking history page by page through API G006006. Each page's "list" array
 * becomes history row models, which onSuccess hands to the target fragment's onLoadFinish.
 * execute() reloads from the first page, requestNextPage() continues with the following one, and
 * isLastPage() is the negation of hasMore().
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserBookHistoryFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListUserBookHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public ListUserBookHistoryTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("G006006");
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		JSONArray jsonArray = jsonObject.optJSONArray("list");
		ArrayList<ListItemRegisterBookHistoryModel> items = new ArrayList<ListItemRegisterBookHistoryModel>();
		ParseUtil.parseList(items, jsonArray, ListItemRegisterBookHistoryModel.class);
		return items;
	}

	@Override
	public final void onSuccess(Object results) {
		// The list type matches what parseResponse built. The target must be a
		// UserBookHistoryFragment, or the cast on the next line throws.
		ArrayList<ListItemRegisterBookHistoryModel> items =(ArrayList<ListItemRegisterBookHistoryModel>) results;
		((UserBookHistoryFragment)getTarget()).onLoadFinish(items);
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
				// refresh() restarts at the first page, so calling execute() again replaces the
				// history rather than extending it.
				request.refresh();
	}

	@Override
	public final void requestNextPage() {
		request.request();
	}

	@Override
	public final boolean isLastPage() {
		// Returns true once the server reports no further pages, which stops requestNextPage calls
		// from the list.
		return !request.hasMore();
	}

}
