/*
 * Paged medicine search request for MedicineTopListFragment. One AppHttpPageRequest on Z008004
 * carries the keyword: execute calls refresh on it, requestNextPage calls request, and hasMore
 * decides the last page. Each response's "list" array is parsed into ListItemMedicineModel rows
 * and passed to the target's showMedicineList, so the target must be a MedicineTopListFragment.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged task for the medicines whose name holds a keyword (Z008004), for
 * MedicineTopListFragment.
 */
public class MedicineSearchListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public MedicineSearchListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z008004");
	}

	/**
	 * Sets the keyword, replacing an earlier one; returns this for chaining into execute.
	 */
	public final MedicineSearchListTask setKeyword(String value) {
		pageRequest.add("keyword", value);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject json) {
		ArrayList<ListItemMedicineModel> list = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(list, json.optJSONArray("list"), ListItemMedicineModel.class);
		return list;
	}

	@Override
	public final void onSuccess(Object result) {
		((MedicineTopListFragment) getTarget()).showMedicineList((ArrayList<ListItemMedicineModel>) result);
	}

	@Override
	public final void execute() {
		pageRequest.refresh();
	}

	@Override
	public final void requestNextPage() {
		pageRequest.request();
	}

	@Override
	public final boolean isLastPage() {
		// The pager treats the list as finished once the request reports no more pages.
		return !pageRequest.hasMore();
	}

}
