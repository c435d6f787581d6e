/*
 * Binds one row of the registration history list. The row gets the doctor name and the clinic date
 * from the model. The model's isReservation string then picks one of three status texts and its
 * text colour.
 */
package com.lanrelor.rubik.registration.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Binds one history row. The doctor name and the clinic date go into the views laid out as
 * schedule_date and schedule_week.
 */
class ListItemBookHistoryAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
		final ListItemBookHistoryAdapter adapter;
		TextView doctorName;
		TextView clinicDate;
		TextView status;

		/**
		 * Kept so that bind can reach resources for the status strings and colours.
		 */
		private View view;

		public ListItemBookHistoryAdapter$ViewHolder(ListItemBookHistoryAdapter adapter, View v) {
			this.adapter = adapter;
			view = v;
			doctorName = ButterKnife.findById(v, R.id.schedule_date);
			clinicDate = ButterKnife.findById(v, R.id.schedule_week);
			status = ButterKnife.findById(v, R.id.status);
		}

		@Override
		public final void bind(Object item) {
			ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) item;
			doctorName.setText(model.doctorName);
			clinicDate.setText(model.clinicDate);
			// Matches are exact: "-1" gives status_1 in black, "1" gives status_2 in the
			// home-header colour, and anything else, null included, gives status_3 in red.
			if ("-1".equals(model.isReservation)) {
				status.setText(view.getResources().getString(R.string.user_register_record_status_1));
				status.setTextColor(Color.BLACK);
			} else if ("1".equals(model.isReservation)) {
				status.setText(view.getResources().getString(R.string.user_register_record_status_2));
				status.setTextColor(view.getResources().getColor(R.color.res_color_type_home_header));
			} else {
				status.setText(view.getResources().getString(R.string.user_register_record_status_3));
				status.setTextColor(Color.RED);
			}
		}
	}
