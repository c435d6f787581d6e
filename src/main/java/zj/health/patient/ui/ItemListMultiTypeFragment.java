package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * An ItemListFragment whose rows come in several view types.
 */
public abstract class ItemListMultiTypeFragment extends ItemListFragment {

    /**
     * Narrows the return type, so a subclass must supply a MultiTypeFactoryAdapter.
     */
    @Override
    protected abstract MultiTypeFactoryAdapter createAdapter(List items);
}
