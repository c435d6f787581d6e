/*
 * Binds department rows for the doctor screens: each row is inflated from list_item_doctor_depart,
 * and its holder writes the item's name into depart_name. The overrides are final, so subclasses
 * keep this layout and binding.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.doctor.R;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * List adapter for department rows, each showing the department's name.
 */
public class DepartListAdapter extends FactoryAdapter {

    public DepartListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_doctor_depart;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemDepartModel> {
        /**
         * Final and set once in the constructor, so every bind writes to the same view.
         */
        final TextView name;

        ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.depart_name);
        }

        @Override
        public final void init(ListItemDepartModel item) {
            // The name is null when the model was built from a null JSON object, and the row then
            // shows empty text.
            name.setText(item.name);
        }
    }
}
