/*
 * Lists body parts fetched by BodyListTask. A tap reopens DiseaseBodyActivity with that part's id
 * and name, and the activity then shows the part's diseases instead of this list. The request,
 * list and adapter overrides are all final.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.BodyListAdapter;
import com.lanrelor.rubik.disease.model.ListItemBodyModel;
import com.lanrelor.rubik.disease.task.BodyListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The body parts; a row opens the part's diseases.
 */
public class BodyFragment extends PagedItemFragment {

    @Override
    protected final List createItems() {
        // Starts empty; the items it receives must be ListItemBodyModel for the click cast to
        // hold.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new BodyListAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // Taps are ignored while the base marks items unclickable.
        if (isItemClickable()) {
            ListItemBodyModel item = (ListItemBodyModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), DiseaseBodyActivity.class);
            // A non-zero class_id makes DiseaseBodyActivity show DiseaseByBodyFragment for this
            // part. An id of 0, which optLong gives for a missing key, would show this body-part
            // list again.
            i.putExtra("class_id", item.id);
            i.putExtra("class_name", item.name);
            startActivity(i);
        }
    }
}
