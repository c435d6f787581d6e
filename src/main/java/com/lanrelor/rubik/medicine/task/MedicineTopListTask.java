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

/**
 * Paged task that loads the top medicine list and hands each parsed page to the target fragment.
 */
public class MedicineTopListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	public MedicineTopListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z008005");
	}

	private AppHttpPageRequest pageRequest;

	@Override
	public final Object parse(JSONObject json) {
		// optJSONArray yields null when "list" is absent, so parseList receives whatever the
		// response carries under that key.
		JSONArray jsonArray = json.optJSONArray("list");
		ArrayList<ListItemMedicineModel> listTop = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(listTop, jsonArray, ListItemMedicineModel.class);
		return listTop;
	}

	@Override
	public final void onResponse(Object result) {
		// The cast holds only because parse above always returns an ArrayList of
		// ListItemMedicineModel; getTarget must be a MedicineTopListFragment.
		ArrayList<ListItemMedicineModel> top = (ArrayList<ListItemMedicineModel>) result;
		((MedicineTopListFragment) getTarget()).showMedicineList(top);

	}

	@Override
	public final int getLoadingText() {
		return 0;
	}

	@Override
	public final int getFinishText() {
		return -1;
	}

	@Override
	public final void request() {
		// refresh restarts paging from the first page, whereas requestNext fetches the following
		// page.
		pageRequest.refresh();

	}

	@Override
	public final void requestNext() {
		pageRequest.request();

	}

	@Override
	public final boolean hasMore() {
		return pageRequest.hasMore();
	}

}
