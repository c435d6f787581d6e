/*
 * Shows possible diseases as single text rows, using the same row layout as BodyListAdapter;
 * createViewHolder gives each row a ViewHolder that finds the text view once and then writes the
 * name of each ListItemDiseaseModel passed to init.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Rows of possible diseases: the name of each.
 */
public class DiseaseListAdapter extends FactoryAdapter {

    public DiseaseListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // Shared with BodyListAdapter, so changing this layout changes the body-part rows as well.
        return R.layout.list_item_symptom_text;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Typed on ListItemDiseaseModel, so the list given to this adapter must hold only disease
     * models.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {

        TextView text;

        /**
         * The text view is looked up once here; every later init call only sets its text.
         */
        ViewHolder(View row) {
            text = ButterKnife.findById(row, R.id.list_item_symptom_text);
        }

        @Override
        public void init(ListItemDiseaseModel item) {
            text.setText(item.name);
        }
    }
}
