/*
 * Shows the diseases of one body part. newInstance puts the id into the arguments, and
 * createRequestListener reads it back when the base asks for the request.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.os.Bundle;

import com.lanrelor.rubik.disease.activity.DiseaseListFragment;
import com.lanrelor.rubik.disease.task.DiseaseByBodyTask;

import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The diseases of one body part; a row opens the disease's detail.
 */
public class DiseaseByBodyFragment extends DiseaseListFragment {

    public static DiseaseByBodyFragment newInstance(long humanBodyId) {
        DiseaseByBodyFragment fragment = new DiseaseByBodyFragment();
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field, so the id survives the system recreating the
        // fragment.
        args.putLong("human_body_id", humanBodyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Needs the arguments set by newInstance; a fragment built any other way has none to read.
        return new DiseaseByBodyTask(getActivity(), this).setHumanBodyId(getArguments().getLong("human_body_id"));
    }
}
