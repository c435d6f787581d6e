/*
 * Shows the first-aid medicines under a fixed title. A MedicineTopListFragment in FIRST_AID mode,
 * which requests Z008003 with no parameters, fills the list area, and its rows do not respond to
 * taps.
 */
package com.lanrelor.rubik.medicine.activity.byfirstaid;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The first-aid medicines.
 */
public class MedicineFirstAidListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_header_contain_fragment);
		new HeaderView(this).setTitle(R.string.medicine_first_aid_title);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
				MedicineTopListFragment.newInstance(MedicineTopListFragment.FIRST_AID, 0, null)).commit();
	}
}
