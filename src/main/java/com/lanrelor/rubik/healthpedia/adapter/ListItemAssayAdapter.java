/*
 * Binds each ListItemAssayModel to a single-text row and shows only its name. getLayoutId supplies
 * the row layout, createViewHolder wraps each inflated row in a ViewHolder, and init writes the
 * model's name into that holder.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Rows of the assay catalogue and of the assay search: the name of each class or assay.
 */
public class ListItemAssayAdapter extends FactoryAdapter {

    public ListItemAssayAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemAssayModel> {
        TextView name;

        ViewHolder(View view) {
            // The text view is looked up once, when a row view gets its holder, so init only has
            // to set the text.
            name = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemAssayModel item) {
            name.setText(item.name);
        }
    }
}
