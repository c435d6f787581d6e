/*
 * Lists doctor rows by pairing the doctor-row layout with a separate holder class, so all per-row
 * binding lives in ListItemRegisterScheduleAdapter$ViewHolder and this class only chooses the
 * layout and builds holders.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Doctor rows of a department, each bound by ListItemRegisterScheduleAdapter$ViewHolder.
 */
public class ListItemRegisterScheduleAdapter extends FactoryAdapter {

	public ListItemRegisterScheduleAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_register_doctors;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		// The holder receives this adapter as well as the inflated row view.
		return new ListItemRegisterScheduleAdapter$ViewHolder(this, view);
	}
}
