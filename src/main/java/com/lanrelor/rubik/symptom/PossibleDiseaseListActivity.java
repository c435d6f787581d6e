/*
 * Hosts the possible disease list. It reads the symptom and question option id strings from the
 * launching intent, or restores them after recreation, and places a PossiableDiseaseFragment built
 * from them in the list container. The header shows the title and sets SymptomCheckActivity as its
 * back target.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {
    String symptomIds;
    String questionOptionIds;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.symptom_possible_disease)
                .setBackActivity(SymptomCheckActivity.class);
        if (state == null) {
            // Both extras use the same keys the fragment reads from its arguments, and either one
            // is null when the launching intent leaves it out.
            symptomIds = getIntent().getStringExtra("symptom_id_list");
            questionOptionIds = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, state);
        }
        // This runs on every onCreate, including recreation, so a new fragment replaces the
        // restored one each time, with the current IDs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container,
                PossiableDiseaseFragment.newInstance(symptomIds, questionOptionIds));
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
