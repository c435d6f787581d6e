/*
 * Shows the doctors of one department, identified by the "class_id" extra that
 * DepartmentListActivity sends, and opens DoctorDetailActivity for the tapped doctor.
 * DoctorListTask fetches the whole list once in onCreate, and onLoadFinish passes it to
 * setDoctors, which keeps it in doctors and shows it. The header search filters that in-memory
 * list by name in onSearch. It swaps in a new adapter each time without touching doctors, so
 * clearing the search brings the full list back.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class DoctorListActivity extends BaseLoadViewActivity implements OnSearchListener {

	private HeaderView headerView;
	private TextView noDataView;
	ListView listView;
	private ArrayList doctors;
	/**
	 * Reused across searches: it is cleared and refilled on each non-empty query, then handed to a
	 * new adapter.
	 */
	private ArrayList filteredDoctors = new ArrayList();

	String className;
	long classId;

	/**
	 * 创建科室下拥有的医生列表
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_list);
		
		// Intent extras are read only on first creation; a missing class_id gives 0.
		if (savedInstanceState == null) {
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		listView = ButterKnife.findById(this, R.id.doctor_list);
		noDataView = ButterKnife.findById(this, R.id.tip_no_data);

		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Looks up the list shown, so after filtering a click opens the doctor tapped; the
				// range check only guards the index.
				ListItemDoctor entity = position >= 0 && position < (parent.getCount()) ?
						(ListItemDoctor) parent.getItemAtPosition(position) : null;
						if (entity != null) {
							Intent intent = new Intent(DoctorListActivity.this,
									DoctorDetailActivity.class);
							intent.putExtra("class_id", entity.id);

							intent.putExtra("class_name", entity.name);
							startActivity(intent);
						}
			}
		});
		// The fetch starts on every onCreate, including after a restore, so recreation loads the
		// list again.
		new DoctorListTask(this, this)
		.setFacultyId(classId).execute();

		/*********   header view  *********/ 
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.doctor_list_title);

		/*********  search view  *********/ 
		searchView = new CustomSearchView(this);
		searchView.setInstantSearch(true).setHint(R.string.doctor_search_tip)
		.setNoResultTip(R.string.tip_no_searh_result).setOnSearchListener(this);

		searchView.build();
	}

	private CustomSearchView searchView;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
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

	@Override
	public final void onLoadFinish(Object data) {
		setDoctors((ArrayList) data);
	}
	
	@Override
	protected final int getLoadingViewId() {
		return R.id.loading_view;
	}
	
	@Override
	protected final int getContentViewId() {
		return R.id.doctor_list;
	}

	public final void setDoctors(ArrayList doctorsParam) {
		doctors = doctorsParam;
		ListItemDoctorAdapter adapter = new ListItemDoctorAdapter(
				DoctorListActivity.this, doctors);
		listView.setAdapter(adapter);
		// A null or empty result shows the no-data tip, and onSearch then ignores every query
		// until a non-empty list is set.
		if (doctors == null || doctors.size() <= 0) {
			noDataView.setVisibility(View.VISIBLE);
		} else {
			noDataView.setVisibility(View.GONE);
		}
	}


	@Override
	public final void onSearch(String searchString) {
		
		// Before the list has loaded, or when it is empty, a search leaves the screen unchanged.
		if (doctors == null || doctors.size() == 0)
			return;
		// An empty query restores the full list and hides the tip that a failed filter may have
		// shown.
		if (TextUtils.isEmpty(searchString)) {
			noDataView.setVisibility(View.GONE);
			listView.setAdapter(new ListItemDoctorAdapter(
					DoctorListActivity.this, doctors));
			return;
		}
		filteredDoctors.clear();

		for (ListItemDoctor doctor : (ArrayList<ListItemDoctor>) doctors) {
			// This is a case-sensitive substring match on the name. With doctors "Li Wei" and
			// "Wang Li", the query "Li" keeps both, while "li" keeps neither.
			if (doctor.name.contains(searchString))
				filteredDoctors.add(doctor);
		}
		listView.setAdapter(new ListItemDoctorAdapter(DoctorListActivity.this,
				filteredDoctors));

		// The tip follows the filtered count only, so a query matching nobody shows it over an
		// empty list.
		if (filteredDoctors.size() > 0) {
			noDataView.setVisibility(View.GONE);
		} else {
			noDataView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final boolean hasSearchAction() {
		return true;
	}
}
