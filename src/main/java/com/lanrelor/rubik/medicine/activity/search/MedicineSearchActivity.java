/*
 * Medicine search screen. The keyword extra seeds both the search box and a
 * MedicineTopListFragment in SEARCH mode. Each later search reuses that same fragment instead of
 * replacing it: it changes the keyword on the fragment's request task and then refreshes.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The medicines found for the "keyword" extra; searching again reloads the list in place.
 */
public class MedicineSearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	private String keyword;
	private MedicineTopListFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		keyword = getIntent().getStringExtra("keyword");
		new HeaderView(this).setTitle(R.string.medicine_search_title);
		new CustomSearchView(this).setText(keyword).setHint(R.string.medicine_search_tip)
				.setTip(R.string.medicine_search_tip).setOnSearchListener(this);
		fragment = MedicineTopListFragment.newInstance(MedicineTopListFragment.SEARCH, 0, keyword);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	public final boolean hasSearchAction() {
		return true;
	}

	@Override
	public final void onSearch(String text) {
		// Searching again for the current keyword does nothing. A new keyword is set on the
		// fragment's MedicineSearchListTask before refresh reloads the list; the cast relies on
		// the fragment having been created in SEARCH mode.
		if (!text.equals(keyword)) {
			keyword = text;
			((MedicineSearchListTask) fragment.getRequest()).setKeyword(text);
			fragment.refresh();
		}
	}
}
