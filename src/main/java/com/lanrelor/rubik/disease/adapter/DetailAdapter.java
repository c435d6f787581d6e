/*
 * Binds disease detail rows of two kinds: getLayoutId picks the title layout for view type 0 and
 * the content layout for any other type. Both layouts are read through a detail_text view, so one
 * holder class serves them both.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.model.DetailModel;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * Rows of a disease's detail: a section title (view type 0) or a section's text (view type 1).
 */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    public DetailAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Any view type other than 0 gets the content layout, not only type 1.
        return viewType == 0 ? R.layout.list_item_disease_detail_title : R.layout.list_item_disease_detail_content;
    }

    @Override
    protected MultiTypeViewHolderFactory createFactory(View view, int viewType) {
        // viewType is not needed here, because both layouts are expected to hold R.id.detail_text.
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory {

        TextView text;

        ViewHolder(View row) {
            text = ButterKnife.findById(row, R.id.detail_text);
        }

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            // Every item bound here must be a DetailModel; getSpanned supplies styled text rather
            // than a plain string.
            text.setText(((DetailModel) item).getSpanned());
        }
    }
}
