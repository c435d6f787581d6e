/*
 * Hosts MedicineTopListFragment in one of two modes, chosen by the class_id extra. An absent or 0
 * id shows the common classes (TOP) under a fixed title; any other id shows that class's medicines
 * (SECOND), titled by class_name.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Common medicines: without class_id the common classes, with class_id (and class_name, the
 * title) the medicines of that class.
 */
public class MedicineTopListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_header_contain_fragment);
		long classId = getIntent().getLongExtra("class_id", 0);
		HeaderView header = new HeaderView(this);
		MedicineTopListFragment fragment;
		// An id of 0 means no class was chosen. The fragment reopens this activity with a real id
		// when a class is tapped.
		if (classId == 0) {
			header.setTitle(R.string.medicine_top_title);
			fragment = MedicineTopListFragment.newInstance(MedicineTopListFragment.TOP, 0, null);
		} else {
			header.setTitle(getIntent().getStringExtra("class_name"));
			fragment = MedicineTopListFragment.newInstance(MedicineTopListFragment.SECOND, classId, null);
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
}
