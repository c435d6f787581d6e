/*
 * Lists the queue-number entries as a refreshable multi-type list: SequenceNumListTask loads the
 * data, ListItemSequenceNumAdapter1 renders it, and a tap on a doctor row opens
 * RegisterSubmitActivity with that row's model.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.rubik.registration.adapter.ListItemSequenceNumAdapter1;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ItemListMultiTypeRefreshFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class SequenceListFragment extends ItemListMultiTypeRefreshFragment {

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // A doctor's row opens the form that takes a number from that doctor's queue; department
        // headers and the list's own header rows open nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Reading through parent rather than the adapter lets the position count any
                // header rows, and the instanceof check skips them.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof SequenceNumModel && ((SequenceNumModel) item).getViewType() == 0) {
                    // The info object travels as the model extra that RegisterSubmitActivity reads
                    // on first creation.
                    startActivity(new Intent(getActivity(), RegisterSubmitActivity.class)
                            .putExtra("model", ((SequenceNumModel) item).info));
                }
            }
        });
    }

    @Override
    protected final List createItems() {
        // Starts with no rows before the first load.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new SequenceNumListTask(getActivity(), this);
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new ListItemSequenceNumAdapter1(getActivity(), items);
    }
}
