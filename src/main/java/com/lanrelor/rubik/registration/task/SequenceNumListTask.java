/*
 * Builds one flat list for a sectioned view through API G006010. For each department in "list", a
 * header row carrying only the department name is followed by that department's doctor rows,
 * parsed from "doct_list". A department without a doct_list array is dropped entirely, header
 * included. The flat list is handed to updateItems only when the target is a SequenceListFragment.
 * Paging uses refresh() for the first page and request() for later pages.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.SequenceListFragment;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class SequenceNumListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	AppHttpPageRequest request;

	public SequenceNumListTask(Activity activity, Object tag) {
		super(activity, tag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("G006010");
	}

	@Override
	public final Object parseResponse(JSONObject jsonObject) {
		ArrayList<SequenceNumModel> items = new ArrayList<SequenceNumModel>();

		JSONArray list = jsonObject.optJSONArray("list");
		// "list" must be present: optJSONArray returns null for a missing key, and length() would
		// then throw.
		int len = list.length();
		for (int i = 0; i < len; i++) {
			// optJSONObject returns null for a non-object entry, and the following line would then
			// throw.
			JSONObject o = list.optJSONObject(i);

			JSONArray doct_list = o.optJSONArray("doct_list");
			String deptName = o.optString("dept_name");
			// Example: departments with 2 and 3 doctors give 7 rows: header, 2 doctors, header, 3
			// doctors.
			if (null != doct_list) {
				// department header followed by its doctors
				items.add(new SequenceNumModel(deptName));
				ArrayList<SequenceNumModel> doctItems = new ArrayList<SequenceNumModel>();
				ParseUtil.parseList(doctItems, doct_list, SequenceNumModel.class);
				items.addAll(doctItems);
			}
		}

		return items;
	}

	@Override
	public final void onSuccess(Object results) {

		ArrayList<SequenceNumModel> items = (ArrayList<SequenceNumModel>) results;

		// Reads the target field directly, and a target of any other type silently receives
		// nothing.
		if (target instanceof SequenceListFragment) {
			((SequenceListFragment) target).updateItems(items);
		}

	}

	@Override
	public final void execute() {
		request.refresh();
	}

	@Override
	public final void requestNextPage() {
		request.request();
	}

	@Override
	public final boolean isLastPage() {
		return !request.hasMore();
	}

}
