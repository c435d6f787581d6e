/*
 * Lists the possible symptoms of one body part in a paged list. newInstance stores the part's id
 * in the arguments, createRequestListener reads it back to set up PossibleSymptomListTask, and
 * PossibleSymptomListAdapter draws the rows from the list created by createItems. Tapping a row
 * starts QuestionListActivity with that symptom's id and name.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.symptom.adapter.PossibleSymptomListAdapter;
import com.lanrelor.rubik.symptom.task.PossibleSymptomListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The possible symptoms of one body part for the saved sex and age; a row opens the symptom's
 * questions.
 */
public class PossibleSymptomFragment extends PagedItemFragment {

    public static PossibleSymptomFragment newInstance(long humanBodyId) {
        PossibleSymptomFragment fragment = new PossibleSymptomFragment();
        Bundle args = new Bundle();
        // The id is kept in the arguments so it is still there when the framework recreates the
        // fragment; createRequestListener reads it under the same key.
        args.putLong("human_body_id", humanBodyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createItems() {
        // Starts empty; PagedItemFragment fills it with the pages the request listener loads.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new PossibleSymptomListTask(getActivity(), this)
                .setHumanBodyId(getArguments().getLong("human_body_id"));
    }

    @Override
    protected final FactoryAdapter createAdapter(List data) {
        return new PossibleSymptomListAdapter(getActivity(), data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // isItemClickable is decided by PagedItemFragment; when it returns false the tap is
        // ignored.
        if (isItemClickable()) {
            ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), QuestionListActivity.class);
            // class_id and class_name are the extras QuestionListActivity reads as its symptom id
            // and its title.
            i.putExtra("class_id", item.id);
            i.putExtra("class_name", item.name);
            startActivity(i);
        }
    }
}
