package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * The rows of a detail: title rows (type 0) and text rows (type 1), both bound by
 * DetailAdapter$ContentViewHolder.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * Only 0 gets the title layout; every other view type gets the content layout.
     */
    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.list_item_detial_title : R.layout.list_item_detial_content;
    }

    /**
     * Both layouts get the same holder, so it must bind title rows and text rows alike.
     */
    @Override
    protected MultiTypeViewHolderFactory createFactory(View view, int viewType) {
        return new DetailAdapter$ContentViewHolder(view);
    }
}
