/*
 * Fills the single content TextView of a detail row, choosing the text by the model's type: 0
 * shows the description and 1 shows the content.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    TextView contentText;

    public DetailAdapter$ContentViewHolder(View view) {
        contentText = ButterKnife.findById(view, R.id.detail_content_text);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        DetailModel model = (DetailModel) item;
        // Any other type leaves the TextView holding whatever text it already had.
        switch (model.type) {
            case 0:
                contentText.setText(model.getDescription());
                break;
            case 1:
                contentText.setText(model.getContent());
                break;
        }
    }
}
