/*
 * Supplies the doctor-schedule row layout and its ViewHolder, and makes rows unclickable by
 * status. The status check matches the red badge rule in the ViewHolder.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorShceduleAdapter extends FactoryAdapter {

	public ListItemRegisterDoctorShceduleAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_register_doctor_schedule;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemRegisterDoctorShceduleAdapter$ViewHolder(this, view);
	}

	@Override
	public boolean isEnabled(int position) {
		// A row whose status is "0" is disabled, so it takes no clicks; a null status leaves the
		// row enabled.
		return !"0".equals(((ListItemRegisterDoctorSchedule) items.get(position)).status);
	}
}
