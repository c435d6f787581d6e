/*
 * Fetches the ranked medicine list from the "Z008005" API one page at a time and hands each page
 * to a MedicineTopListFragment. The constructor wires an AppHttpPageRequest with this task as its
 * callback. execute and requestNextPage only drive that request, and isLastPage reads its hasMore
 * flag. Each response flows through parseResponse, which turns the "list" array into
 * ListItemMedicineModel objects, and then through onSuccess to the fragment.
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

public class MedicineTopListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	public MedicineTopListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		// Passing this as the callback is what routes every page's JSON back into parseResponse
		// and onSuccess.
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z008005");
	}

	private AppHttpPageRequest pageRequest;

	@Override
	public final Object parseResponse(JSONObject json) {
		// optJSONArray returns null instead of throwing when "list" is absent or is not an array.
		JSONArray jsonArray = json.optJSONArray("list");
		ArrayList<ListItemMedicineModel> listTop = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(listTop, jsonArray, ListItemMedicineModel.class);
		return listTop;
	}

	@Override
	public final void onSuccess(Object result) {
		// The cast holds only because parseResponse above always returns an ArrayList of
		// ListItemMedicineModel; getTarget must be a MedicineTopListFragment.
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
		// refresh restarts paging from the first page, whereas requestNextPage fetches the following
		// page.
		pageRequest.refresh();

	}

	@Override
	public final void requestNextPage() {
		pageRequest.request();

	}

	@Override
	public final boolean isLastPage() {
		// Paging stops once the request reports no further pages.
		return !pageRequest.hasMore();
	}

}
