/*
 * Loads a second-level medicine list one page at a time from the "Z008006" API, narrowed by the
 * class_id set through setClassId. It parses and displays results the same way the first-level
 * list task does. Each page's "list" array becomes ListItemMedicineModel objects, and onSuccess
 * passes them to a MedicineTopListFragment. execute refreshes from the start, requestNextPage
 * continues, and isLastPage is the inverse of hasMore.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class MedicineTopSecondListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public MedicineTopSecondListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		// The request calls back into this task, so the parsing and display below apply to every
		// page.
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z008006");
	}

	@Override
	public final Object parseResponse(JSONObject json) {
		JSONArray jsonArray = json.optJSONArray("list");
		ArrayList<ListItemMedicineModel> listTop = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(listTop, jsonArray, ListItemMedicineModel.class);
		return listTop;
	}

	/**
	 * The target is a MedicineTopListFragment here too, so both list tasks render through the same
	 * showMedicineList method.
	 */
	@Override
	public final void onSuccess(Object result) {
		((MedicineTopListFragment) getTarget()).showMedicineList((ArrayList<ListItemMedicineModel>) result);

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
		// This restarts from the first page; the class_id added earlier stays on pageRequest.
		pageRequest.refresh();

	}

	@Override
	public final void requestNextPage() {
		pageRequest.request();

	}

	@Override
	public final boolean isLastPage() {
		return !pageRequest.hasMore();
	}

	/**
	 * Call before execute so class_id is sent; returns this for chaining into execute.
	 */
	public final MedicineTopSecondListTask setClassId(long id) {
		// The id is stored on the shared pageRequest rather than on this task.
		pageRequest.add("class_id", id);
		return this;
	}

}
