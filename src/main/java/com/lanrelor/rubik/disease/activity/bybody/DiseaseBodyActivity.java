/*
 * Hosts one of two lists in the same container, chosen by the class_id extra. An id of 0 or a
 * missing extra gives the body-part list under a fixed title; any other value gives that part's
 * diseases, titled by class_name.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.rubik.disease.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Diseases by body part: the body parts, or with extras class_id and class_name the diseases of
 * that part.
 */
public class DiseaseBodyActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_list_fragment);
        // Defaults to 0 when the extra is missing, which selects the body-part list.
        long id = getIntent().getLongExtra("class_id", 0);
        HeaderView header = new HeaderView(this);
        if (id == 0) {
            header.setTitle(R.string.disease_body_title);
        } else {
            header.setTitle(getIntent().getStringExtra("class_name"));
        }
        // Runs only on first creation; after a restore the fragment manager has already re-added
        // the fragment, and replacing it would discard that fragment's state.
        if (state == null) {
            Fragment f = id == 0 ? new BodyFragment() : DiseaseByBodyFragment.newInstance(id);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
        }
    }
}
