/*
 * Supplies FactoryAdapter with the row layout and a holder for each row. Each holder looks up the
 * row's text view once, when it is made. init then only writes the possible symptom's name into
 * that view, so a reused row keeps its lookup and just gets new text.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * Rows of possible symptoms: the name of each.
 */
public class PossibleSymptomListAdapter extends FactoryAdapter {

    public PossibleSymptomListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_symptom_text;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {

        TextView text;

        ViewHolder(View row) {
            text = ButterKnife.findById(row, R.id.list_item_symptom_text);
        }

        @Override
        public void init(ListItemPossibleSymptomModel item) {
            text.setText(item.name);
        }
    }
}
