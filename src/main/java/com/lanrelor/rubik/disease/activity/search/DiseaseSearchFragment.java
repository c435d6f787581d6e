package com.lanrelor.rubik.disease.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases whose name holds the keyword; a row opens the disease's detail.
 */
public class DiseaseSearchFragment extends PagedItemFragment {

    public static DiseaseSearchFragment newInstance(String keyword) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /** Searches again for the new keyword, from the first page. */
    public final void setKeyword(String keyword) {
        getArguments().putString("keyword", keyword);
        ((DiseaseSearchListTask) getRequest()).setKeyword(keyword);
        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new DiseaseSearchListTask(getActivity(), this).setKeyword(getArguments().getString("keyword"));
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
