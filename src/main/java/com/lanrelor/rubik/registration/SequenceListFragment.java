package com.lanrelor.rubik.registration;

import com.lanrelor.rubik.registration.adapter.ListItemSequenceNumAdapter1;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ItemListMultiTypeRefreshFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * List of sequence numbers; paging and refresh come from the base fragment and items are loaded by
 * the sequence task.
 */
public class SequenceListFragment extends ItemListMultiTypeRefreshFragment {

    @Override
    protected final List createItems() {
        // Starts empty; the base class fills it from the request listener.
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
