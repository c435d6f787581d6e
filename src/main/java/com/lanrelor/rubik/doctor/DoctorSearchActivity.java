package com.lanrelor.rubik.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/** 医生搜索结果列表 */
public class DoctorSearchActivity extends BaseFragmentActivity
implements OnSearchListener {
	String keyword;
	private CustomSearchView searchView;
	private DoctorSearchFragment searchFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);

		// The keyword comes from the intent on first creation and may be null if the extra is
		// absent.
		if (savedInstanceState == null) {
			keyword = getIntent().getStringExtra("keyword");
		}else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		searchFragment = DoctorSearchFragment.newInstance(keyword);
		// A new fragment is created and replaces the container even after a restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();

		new HeaderView(this).setTitle(R.string.doctor_search_title);

		searchView = new CustomSearchView(this);
		searchView.setInstantSearch(false).setText(keyword).setNoResultTip(R.string.tip_no_searh_result)
		.setHint(R.string.doctor_search_tip).setOnSearchListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final void onSearch(String text) {// 搜索框里面，按下搜索键
		// Compares against the current keyword to skip duplicate searches; the typed text is never
		// null, while the keyword is when the intent had none. Both the fragment and its existing
		// request get the new keyword before refresh, since the request was built with the old one.
		if (searchFragment != null && !text.equals(keyword)) {
			keyword = text;
			searchFragment.setKeyword(keyword);
			((DoctorSearchListTask) searchFragment.getRequest()).setKeyword(keyword);
			searchFragment.refresh();
		}
	}

	@Override
	public final boolean hasSearchAction() {
		return true;
	}
}
