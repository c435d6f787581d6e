/*
 * Shows the diseases of one department class, the last level of the department flow. newInstance
 * puts the class id into the arguments, and createRequestListener reads it back.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;

import com.lanrelor.rubik.disease.activity.DiseaseListFragment;
import com.lanrelor.rubik.disease.task.DiseaseByDepartTask;

import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The diseases of one department class; a row opens the disease's detail.
 */
public class DiseaseByDepartFragment extends DiseaseListFragment {

    public static DiseaseByDepartFragment newInstance(long classId) {
        DiseaseByDepartFragment fragment = new DiseaseByDepartFragment();
        Bundle args = new Bundle();
        // Stored in the arguments so the id survives recreation of the fragment.
        args.putLong("class_id", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Requires the arguments from newInstance; the stored class_id is given to the task before
        // it is returned.
        return new DiseaseByDepartTask(getActivity(), this).setClassId(getArguments().getLong("class_id"));
    }
}
