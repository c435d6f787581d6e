/*
 * Shows all medicine classes under a fixed title. A MedicineTopListFragment in CLASSES mode, with
 * no class id or keyword, fills the list area, and that fragment opens a class's medicines when
 * one is tapped.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Medicines by class: all the classes; a tap opens the medicines of the class.
 */
public class MedicineClassListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_header_contain_fragment);
		new HeaderView(this).setTitle(R.string.medicine_class_title);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
				MedicineTopListFragment.newInstance(MedicineTopListFragment.CLASSES, 0, null)).commit();
	}
}
