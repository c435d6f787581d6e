/*
 * Entry screen of the medicine section. It shows a header, a search view and a list of drug
 * categories loaded from a string array. A search opens MedicineSearchActivity with the entered
 * key as the "keyword" extra. Tapping a row opens the screen tied to that row's position.
 */
package com.lanrelor.rubik.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.medicine.activity.article.ArticleListActivity;
import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListActivity;
import com.lanrelor.rubik.medicine.activity.byfirstaid.MedicineFirstAidListActivity;
import com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity;
import com.lanrelor.rubik.medicine.adapter.StringFactroyAdapter;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ArrayResLoadUitls;

public class MedicineMainListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
	ListView listView;
	private CustomSearchView searchView;
	private StringFactroyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_search_listview);
		// Injection runs first, and the list view is then looked up directly from the inflated
		// layout.
		ButterKnife.inject(this);
		listView = ButterKnife.findById(this, R.id.list_view);
		new HeaderView(this).setTitle(R.string.medicine_title);
		searchView = new CustomSearchView(this);
		// The search view is set to non-editable, with the same string used as both its hint and
		// its tip, and this activity receives its search events.
		searchView.setEditable(false).setHint(R.string.medicine_search_tip).setOnSearchListener(this)
				.setTip(R.string.medicine_search_tip);

		adapter = new StringFactroyAdapter(this);
		// The order of entries in drug_category must match the positions handled in onItemClick,
		// so rows 0 to 3 open the intended screens.
		adapter.setItems(ArrayResLoadUitls.load(this, R.array.drug_category));
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public final void onSearch(String key) {
		Intent intent = new Intent(this, MedicineSearchActivity.class);
		intent.putExtra("keyword", key);
		startActivity(intent);
	}

	@Override
	public final boolean hasSearchAction() {
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = null;
		// Row 2 opens the article list fixed to class id 3 with a localized title. Rows beyond 3
		// leave intent null, so nothing starts.
		switch (position) {
		case 0:
			intent = new Intent(this, MedicineTopListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineClassListActivity.class);
			break;
		case 2:
			intent = new Intent(this, ArticleListActivity.class);
			intent.putExtra("class_id", 3L);
			intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
			break;
		case 3:
			intent = new Intent(this, MedicineFirstAidListActivity.class);
			break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}
}
