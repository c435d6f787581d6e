/*
 * Supplies the doctor row layout and gives each row to ListItemDoctorAdapter$ViewHolder, which
 * receives this adapter along with the row view.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.doctor.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * List adapter for doctor rows, each bound by ListItemDoctorAdapter$ViewHolder.
 */
public class ListItemDoctorAdapter extends FactoryAdapter {

    public ListItemDoctorAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getLayoutId() {
        // Final, so subclasses keep this row layout.
        return R.layout.list_item_doctor;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemDoctorAdapter$ViewHolder(this, view);
    }
}
