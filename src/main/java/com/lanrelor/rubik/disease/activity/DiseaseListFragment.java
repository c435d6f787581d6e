/*
 * Base for the disease lists, which fixes the item list, the row adapter and tap handling. Each
 * subclass supplies createRequestListener to choose what is fetched. Rows must be
 * ListItemDiseaseModel objects, since the click handler casts to that type.
 */
package com.lanrelor.rubik.disease.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A list of diseases; a row opens the disease's detail. Subclasses give the task.
 */
public abstract class DiseaseListFragment extends PagedItemFragment {

    /**
     * Starts empty; final, so no subclass can change the list this base's adapter and cast rely
     * on.
     */
    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new DiseaseListAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // When the paged base reports items as not clickable, the tap is ignored.
        if (isItemClickable()) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), DiseaseDetailActivity.class);
            // DiseaseDetailActivity reads class_id as the disease id and class_name as its title.
            i.putExtra("class_id", item.id);
            i.putExtra("class_name", item.name);
            startActivity(i);
        }
    }
}
