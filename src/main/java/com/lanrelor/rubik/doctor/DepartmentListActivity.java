/*
 * Hosts a DepartClassFragment listing the departments of AppConfig.hospitalId under a search
 * header, and turns taps on those departments into a DoctorListActivity launch. The fragment posts
 * a DepartEvent on the shared bus, which reaches onItemOnClick only while this activity is
 * registered, between onResume and onPause. Submitted searches go to DoctorSearchActivity instead.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 科室 科室二级列表
 */
public class DepartmentListActivity extends BaseFragmentActivity
implements OnSearchListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		new HeaderView(this).setTitle(R.string.depart_list_title).build();

		searchView = new CustomSearchView(this);
		searchView.setNoResultTip(R.string.doctor_search_tip).setOnSearchListener(this)
	       .setHint(R.string.doctor_search_tip);

		// 所有二级科室列表数据
		DepartClassFragment fragment = DepartClassFragment.newInstance(AppConfig.hospitalId);
		// replace rather than add, so the container holds just this one fragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
	

	private CustomSearchView searchView;

	/**
	 * 跳转到DoctorSearchActivity 里的搜索结果列表
	 */
	@Override
	public final void onSearch(String text) {
		Intent intent = new Intent(this, DoctorSearchActivity.class);
		// DoctorSearchActivity reads the same "keyword" extra on its first creation.
		intent.putExtra("keyword", text);
		startActivity(intent);
	}

	@Override
	public final boolean hasSearchAction() {
		return true;
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe
	public void onItemOnClick(DepartEvent event) {

        Intent it = new Intent(DepartmentListActivity.this, DoctorListActivity.class);
        // DoctorListActivity reads these two extras into classId and className.
        it.putExtra("class_id", event.id);
        it.putExtra("class_name", event.name);

		startActivity(it);
	}

}
