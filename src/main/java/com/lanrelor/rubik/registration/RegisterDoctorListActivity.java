/*
 * Lists the doctors with schedules in one department, lets the user filter them by name, and opens
 * the chosen doctor's schedule. onCreate reads the department code and name, then starts
 * ListRegisterSchedulesTask. The task result returns through onLoadFinish to showDoctors, which
 * stores the list in the static doctors field that onSearch later filters. A pick opens
 * RegisterDoctorScheduleActivity with the doctor's and department's details.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.lanrelor.rubik.registration.task.ListRegisterSchedulesTask;

import java.util.ArrayList;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class RegisterDoctorListActivity extends BaseLoadViewActivity implements
        AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
    String deptName;
    ListView listView;

    TextView emptyView;

    String deptCode;
    String doctorId;
    RegisterInfoModel info;
    /**
     * Static, so it is shared by every instance of this activity and holds the most recently
     * loaded list; filterDoctors reads only this field.
     */
    private static ArrayList doctors;
    private ListItemRegisterScheduleAdapter adapter;

    private CustomSearchView searchView;

    /**
     * These two ids are handed to the base class as the loading view and the content view.
     */
    @Override
    protected final int getLoadingViewId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    public final void onLoadFinish(Object o) {
        showDoctors((ArrayList) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        if (savedInstanceState == null) {
            deptCode = getIntent().getStringExtra("dept_code");
            deptName = getIntent().getStringExtra("dept_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        emptyView.setText(R.string.tip_no_searh_result);
        listView.setOnItemClickListener(this);
        new HeaderView(this).setTitle(deptName);
        // The task runs on every creation, including after restore, so the doctor list is fetched
        // again rather than saved; it needs only deptCode.
        new ListRegisterSchedulesTask(this, this).setDeptCode(deptCode).execute();
        searchView = new CustomSearchView(this);
        searchView.init();
        searchView.setSearchVisible(true)
                .setOnSearchListener(this)
                .setHint(R.string.doctor_search_tip)
                .setTip(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A null or empty result still gets an adapter, and the empty view is shown with the
     * no-search-result text.
     */
    public final void showDoctors(ArrayList items) {
        doctors = items;
        adapter = new ListItemRegisterScheduleAdapter(this, doctors);
        this.listView.setAdapter(adapter);
        if (items == null || items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        ListItemRegisterDoctorModel item = (ListItemRegisterDoctorModel) listView
                .getItemAtPosition(position);
        // The doctor fields come from the clicked row's model, and the department fields come from
        // this activity's own state.
        Intent intent = new Intent(this, RegisterDoctorScheduleActivity.class);
        intent.putExtra("doctorId", item.doctorCode);
        intent.putExtra("doctorName", item.doctorName);
        intent.putExtra("deptName", deptName);
        intent.putExtra("deptCode", deptCode);
        intent.putExtra("doctorPosition", item.doctorPosition);
        startActivity(intent);
    }

    @Override
    public final boolean hasSearchAction() {
        return true;
    }

    @Override
    public final void onSearch(String key) {
        // Each search builds a new adapter over a filtered copy, so the stored doctors list is
        // never narrowed, and a search with an empty key shows every entry again.
        adapter = new ListItemRegisterScheduleAdapter(this, filterDoctors(key));
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Matches doctorName against the key as a case-insensitive substring, so key "ab" keeps "xAbc"
     * and "ab" but not "ba". An empty key matches every doctor, and a search made before the list
     * has loaded returns an empty list.
     */
    private static ArrayList filterDoctors(String key) {
        ArrayList result = new ArrayList();
        if (doctors != null) {
            for (Object doctor : doctors) {
                if (((ListItemRegisterDoctorModel) doctor).doctorName
                        .toLowerCase().contains(key.toLowerCase())) {
                    result.add(doctor);
                }
            }
        }
        return result;
    }
}
