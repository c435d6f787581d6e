/*
 * Shows the department list with a search box and, when a department is picked, opens
 * RegisterDoctorListActivity for it. onCreate places a DepartListFragment bound to the
 * CustomSearchView into R.id.list_container. The choice arrives as a RegisterDepartEvent on the
 * shared Otto bus rather than through a direct callback.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.registration.event.RegisterDepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private CustomSearchView searchView;
    private DepartListFragment departFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.depart_list_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true).setHint(R.string.register_search_depart).setTip(0);
        departFragment = DepartListFragment.newInstance();
        departFragment.bindSearchView(searchView);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, departFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so a RegisterDepartEvent is handled only
        // while this screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterDoctorListActivity.class);
        // The "dept_code" and "dept_name" keys match what RegisterDoctorListActivity reads on
        // first launch.
        intent.putExtra("dept_code", event.deptCode);
        intent.putExtra("dept_name", event.deptName);
        startActivity(intent);
    }
}
