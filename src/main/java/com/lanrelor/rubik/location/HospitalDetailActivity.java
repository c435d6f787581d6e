/*
 * Shows the hospital's detail and fills the lower list container with one of three fragments.
 * onCreate binds the views and starts a HospitalDetailTask, whose answer goes to showDetail;
 * showDetail sets the texts and adds one button per floor. The activity is the click listener for
 * the nearby button and for every floor button, and it tells them apart by view id. Search
 * results, the floor guide and the nearby places all go through showList, which replaces whatever
 * the container held.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.location.model.HospitalDetail;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.lanrelor.rubik.location.task.HospitalDetailTask;
import com.lanrelor.wuhu2.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The hospital's own detail (lite mode): its texts from api.hospital.detail, a button for each of
 * its floors that shows the floor guide of that floor, the faculty search, and the places nearby.
 * The guide, a search result or the places fill the list below the detail.
 */
public class HospitalDetailActivity extends BaseFragmentActivity implements View.OnClickListener,
		CustomSearchView.OnSearchListener {

	TextView name, address, phone, traffic, description;
	LinearLayout floors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_detail);
		new HeaderView(this).setTitle(R.string.hospital_name);
		new CustomSearchView(this).setHint(R.string.location_search_hint).setOnSearchListener(this);
		name = ButterKnife.findById(this, R.id.hospital_detail_name);
		address = ButterKnife.findById(this, R.id.hospital_detail_address);
		phone = ButterKnife.findById(this, R.id.hospital_detail_phone);
		traffic = ButterKnife.findById(this, R.id.hospital_detail_traffic);
		description = ButterKnife.findById(this, R.id.hospital_detail_description);
		floors = ButterKnife.findById(this, R.id.hospital_detail_floors);
		ButterKnife.findById(this, R.id.hospital_detail_perihery).setOnClickListener(this);
		new HospitalDetailTask(this, this).execute();
	}

	public void showDetail(HospitalDetail detail) {
		name.setText(detail.name);
		address.setText(detail.address);
		phone.setText(detail.phone);
		traffic.setText(detail.traffic);
		description.setText(detail.description);
		// The old buttons are removed first, so a second call to showDetail does not double the
		// floor buttons.
		floors.removeAllViews();
		for (ListItemFloorFacultyModel floor : detail.floors) {
			Button button = new Button(this);
			button.setText(floor.name);
			// The floor model is stored in the button's tag, and onClick reads the floor id back
			// from there.
			button.setTag(floor);
			button.setOnClickListener(this);
			floors.addView(button);
		}
	}

	@Override
	public void onClick(View v) {
		// Every view other than the nearby button is treated as a floor button. Any other view
		// given this listener must therefore carry a ListItemFloorFacultyModel tag, or the cast
		// fails.
		if (v.getId() == R.id.hospital_detail_perihery) {
			showList(new HospitalperiheryFragment());
		} else {
			showList(ListFloorFacultyFragment.newInstance(((ListItemFloorFacultyModel) v.getTag()).id, null));
		}
	}

	@Override
	public void onSearch(String text) {
		// A floor id of 0 with a non-null name makes the fragment search by faculty name instead
		// of loading a floor.
		showList(ListFloorFacultyFragment.newInstance(0, text));
	}

	@Override
	public boolean hasSearchAction() {
		return true;
	}

	private void showList(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}
}
