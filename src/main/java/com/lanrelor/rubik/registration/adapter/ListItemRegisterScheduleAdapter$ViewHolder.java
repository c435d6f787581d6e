/*
 * Binds one doctor row in the schedule list, showing the doctor's name and position from
 * ListItemRegisterDoctorModel. The holder looks up all three text views once, when the row view is
 * created.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;

import zj.health.patient.adapter.FactoryAdapter;

class ListItemRegisterScheduleAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
		final ListItemRegisterScheduleAdapter adapter;
		TextView doctorName;
		TextView doctorGender;
		TextView doctorPosition;

		public ListItemRegisterScheduleAdapter$ViewHolder(ListItemRegisterScheduleAdapter adapter, View v) {
			this.adapter = adapter;
			doctorName = ButterKnife.findById(v, R.id.doctor_name);
			doctorGender = ButterKnife.findById(v, R.id.doctor_gender);
			doctorPosition = ButterKnife.findById(v, R.id.doctor_position);
		}

		@Override
		public final void bind(Object item) {
			// The list must hold ListItemRegisterDoctorModel items; any other type makes this cast
			// throw ClassCastException.
			ListItemRegisterDoctorModel model = (ListItemRegisterDoctorModel) item;
			doctorName.setText(model.doctorName);
			doctorPosition.setText(model.doctorPosition);
		}
	}
