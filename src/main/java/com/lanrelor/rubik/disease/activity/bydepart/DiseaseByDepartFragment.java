package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.lanrelor.rubik.disease.task.DiseaseByDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases of one department class; a row opens the disease's detail.
 */
public class DiseaseByDepartFragment extends PagedItemFragment {

    public static DiseaseByDepartFragment newInstance(long classId) {
        DiseaseByDepartFragment fragment = new DiseaseByDepartFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new DiseaseByDepartTask(getActivity(), this).setClassId(getArguments().getLong("class_id"));
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new DiseaseListAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        if (isItemClickable()) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), DiseaseDetailActivity.class);
            i.putExtra("class_id", item.id);
            i.putExtra("class_name", item.name);
            startActivity(i);
        }
    }
}
