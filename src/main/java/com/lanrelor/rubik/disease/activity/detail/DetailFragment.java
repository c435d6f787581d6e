/*
 * Shows one disease's detail as a multi-type list. DiseaseDetailTask fetches by the disease id
 * kept in the arguments, and DetailAdapter picks a title or text layout for each row.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

import com.lanrelor.rubik.disease.adapter.DetailAdapter;
import com.lanrelor.rubik.disease.task.DiseaseDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The sections of one disease, each a title row and a text row.
 */
public class DetailFragment extends ItemListMultiTypeFragment {

    public static DetailFragment newInstance(long id) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the id survives recreation; createRequestListener reads it
        // back.
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // setDiseaseId returns the configured task, and that task is what the base receives.
        return new DiseaseDetailTask(getActivity(), this).setDiseaseId(getArguments().getLong("id"));
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List list) {
        // Must be a MultiTypeFactoryAdapter, because this base class lists rows of more than one
        // view type.
        return new DetailAdapter(getActivity(), list);
    }
}
