/*
 * Shows treat card items in list_item_treat_card rows, building a
 * ListItemTreatCardAdapter$ViewHolder for each row view. It also lets callers remove a row by
 * position from FactoryAdapter's items list.
 */
package com.lanrelor.rubik.user.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.user.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemTreatCardAdapter extends FactoryAdapter {

    public ListItemTreatCardAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_treat_card;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemTreatCardAdapter$ViewHolder(this, view);
    }

    public final void removeItem(int position) {
        // A null list, a negative position or one past the end is ignored. For example, position 3
        // in a list of 3 items returns without changes.
        if (items == null || items.size() <= position || position < 0) return;

        items.remove(position);
        notifyDataSetChanged();
    }

}
