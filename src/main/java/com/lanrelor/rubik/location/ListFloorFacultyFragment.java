/*
 * Shows either one floor's faculties or a search by faculty name, depending on whether
 * faculty_name is null. newInstance stores both values as arguments, onCreate reads them back, and
 * createRequestListener uses them to pick ListFloorSearchTask or ListFloorTask.
 * ListItemFloorFacultyAdapter shows the rows in both cases.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.lanrelor.rubik.location.task.ListFloorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The floor guide: one floor and its faculties (F001001), or, given a faculty name, the floors
 * whose faculties match it, each followed by those faculties (F001002).
 */
public class ListFloorFacultyFragment extends PagedItemFragment {

	public static ListFloorFacultyFragment newInstance(long floorId, String facultyName) {
		ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
		Bundle args = new Bundle();
		args.putLong("floor_id", floorId);
		args.putString("faculty_name", facultyName);
		fragment.setArguments(args);
		return fragment;
	}

	long floorId;
	String facultyName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		floorId = getArguments().getLong("floor_id");
		facultyName = getArguments().getString("faculty_name");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only a search gets the no-result text; a floor list keeps the default empty text.
		if (facultyName != null) {
			setEmptyText(com.lanrelor.resource.R.string.tip_no_searh_result);
		}
	}

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// A non-null name wins even when floorId is also set. floorId is used only when the name
		// is null, and an empty name still counts as a search.
		if (facultyName != null) {
			return new ListFloorSearchTask(getActivity(), this).withFacultyName(facultyName);
		}
		return new ListFloorTask(getActivity(), this).withFloorId(floorId);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemFloorFacultyAdapter(getActivity(), items);
	}
}
