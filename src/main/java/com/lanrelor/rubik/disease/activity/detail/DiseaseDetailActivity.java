/*
 * Titles the screen with the class_name extra and, on first creation only, places a DetailFragment
 * for the class_id extra.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

import com.lanrelor.rubik.disease.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The detail of one disease (extras class_id, class_name), titled with its name.
 */
public class DiseaseDetailActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        if (state == null) {
            // A missing class_id gives 0, which is still passed on to the detail request.
            DetailFragment f = DetailFragment.newInstance(getIntent().getLongExtra("class_id", 0));
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
        }
    }
}
