package com.lanrelor.rubik.location;

import com.lanrelor.rubik.location.adapter.ListItemHospitalPeriheryAdapter;
import com.lanrelor.rubik.location.task.HospitalPeriheryListTask;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The places around the hospital (Z009005), nearest first, around the hospital's location that
 * BaiduMapInit keeps.
 */
public class HospitalperiheryFragment extends PagedItemFragment {

	/** Z009005's flag: how far around the position the list reaches, in kilometres. */
	private static final int FAR_FLAG = 5;

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// The coordinates are read when the listener is made. A later change to BaiduMapInit's
		// values reaches only a new listener.
		return new HospitalPeriheryListTask(getActivity(), this)
				.withFlagAndLocation(FAR_FLAG, BaiduMapInit.longitude, BaiduMapInit.latitude);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), items);
	}
}
