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
 * Paged task for the first-aid medicines (Z008003), for MedicineTopListFragment.
 */
public class MedicineFirstAidListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public MedicineFirstAidListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z008003");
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
		return !pageRequest.hasMore();
	}

}
