/*
 * Picks the list for one level of the department flow from the type and class_id extras and places
 * it in the list container. Taps in DepartClassFragment restart this activity one level deeper.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.rubik.disease.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Diseases by department, one level a screen (extra type): 1 the first level of classes, 2 the
 * classes under class_id, 3 the diseases of class_id.
 */
public class DiseaseDepartActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_list_fragment);
        // A missing type means level 1, the entry point, where class_id is not needed.
        int type = getIntent().getIntExtra("type", 1);
        long id = getIntent().getLongExtra("class_id", 0);
        HeaderView header = new HeaderView(this);
        // Level 1 has a fixed title; deeper levels take the name of the class tapped to reach
        // them.
        if (type == 1) {
            header.setTitle(R.string.disease_depart_title);
        } else {
            header.setTitle(getIntent().getStringExtra("class_name"));
        }
        if (state == null) {
            // Type 3 gives the disease list; 1, 2 or any other value gives a class list of that
            // type.
            Fragment f = type == 3 ? DiseaseByDepartFragment.newInstance(id) : DepartClassFragment.newInstance(type, id);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
        }
    }
}
