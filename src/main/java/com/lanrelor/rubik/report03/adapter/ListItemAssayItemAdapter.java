/*
 * Adapter for a list of assay result rows. It gives FactoryAdapter the
 * list_item_physical_assay_items layout id and a factory that wraps each row view in a
 * ListItemAssayItemAdapter$ViewHolder, which does the binding.
 */
package com.lanrelor.rubik.report03.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.report03.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemAssayItemAdapter extends FactoryAdapter {

    public ListItemAssayItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_physical_assay_items;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View v) {
        // Passing this gives the holder a reference to its adapter.
        return new ListItemAssayItemAdapter$ViewHolder(this, v);
    }
}
