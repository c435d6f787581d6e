/*
 * Paged medicine list whose request and tap behaviour are chosen by a type code, stored with a
 * class id and keyword in the fragment arguments. onCreate reads them back, and
 * createRequestListener picks the matching task or Z008 request. StringFactroyAdapter shows each
 * row through the item's toString, and results from the custom tasks come back through
 * showMedicineList. Only the class lists, TOP and CLASSES, react to taps, opening
 * MedicineTopListActivity for the tapped class.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.medicine.adapter.StringFactroyAdapter;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;
import com.lanrelor.rubik.medicine.task.MedicineTopListTask;
import com.lanrelor.rubik.medicine.task.MedicineTopSecondListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * One medicine list, chosen by type: TOP the common classes, SECOND the medicines of class id,
 * CLASSES all the classes, FIRST_AID the first-aid medicines, SEARCH the medicines found for the
 * keyword. A tap on a class (TOP and CLASSES) opens its medicines.
 */
public class MedicineTopListFragment extends PagedItemFragment {

	public static final int TOP = 0;
	public static final int SECOND = 1;
	public static final int CLASSES = 2;
	public static final int FIRST_AID = 3;
	public static final int SEARCH = 4;

	int type;
	long classId;
	String keyword;

	public static MedicineTopListFragment newInstance(int type, long classId, String keyword) {
		MedicineTopListFragment fragment = new MedicineTopListFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putLong("class_id", classId);
		// The keyword is passed as null by every caller except the search screen.
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		type = args.getInt("type");
		classId = args.getLong("class_id");
		keyword = args.getString("keyword");
	}

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Any type not listed, SEARCH included, falls through to the keyword search task.
		switch (type) {
		case TOP:
			return new MedicineTopListTask(getActivity(), this);
		case SECOND:
			return new MedicineTopSecondListTask(getActivity(), this).setClassId(classId);
		case CLASSES:
			// The class and first-aid lists take no parameters, so a generic builder parses their
			// "list" array directly.
			return new RequestPagerBuilder(getActivity(), this).setApi("Z008001").parseList("list", ListItemMedicineModel.class);
		case FIRST_AID:
			return new RequestPagerBuilder(getActivity(), this).setApi("Z008003").parseList("list", ListItemMedicineModel.class);
		default:
			return new MedicineSearchListTask(getActivity(), this).setKeyword(keyword);
		}
	}

	@Override
	protected final FactoryAdapter createAdapter(List list) {
		return new StringFactroyAdapter(getActivity(), list);
	}

	/**
	 * Called from the custom tasks' onSuccess; it hands a parsed page to the base class's load
	 * handling.
	 */
	public void showMedicineList(ArrayList<ListItemMedicineModel> list) {
		onLoadFinish(list);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		// Taps are ignored while isItemClickable is false. The tapped row's id and name become the
		// class_id and class_name extras that MedicineTopListActivity reads to show that class.
		if ((type == TOP || type == CLASSES) && isItemClickable()) {
			ListItemMedicineModel item = (ListItemMedicineModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), MedicineTopListActivity.class);
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}
}
