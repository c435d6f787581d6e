/*
 * Binds one doctor-schedule row. It shows the date, the weekday with the time, a status badge, the
 * remaining source count and the fee. The badge and the count colour change by value, so closed or
 * exhausted schedules stand out.
 */
package com.lanrelor.rubik.registration.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.utils.Utils;

class ListItemRegisterDoctorShceduleAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
		final ListItemRegisterDoctorShceduleAdapter adapter;
		TextView scheduleDate;
		TextView scheduleWeek;
		TextView status;
		TextView scheduleTime;
		TextView source;
		TextView fee;

		/**
		 * Held so that bind can reach resources and the theme attribute for the badge colour.
		 */
		private View view;

		public ListItemRegisterDoctorShceduleAdapter$ViewHolder(ListItemRegisterDoctorShceduleAdapter adapter, View v) {
			this.adapter = adapter;
			view = v;
			scheduleDate = ButterKnife.findById(v, R.id.schedule_date);
			scheduleWeek = ButterKnife.findById(v, R.id.schedule_week);
			status = ButterKnife.findById(v, R.id.status);
			scheduleTime = ButterKnife.findById(v, R.id.schedule_time);
			source = ButterKnife.findById(v, R.id.source);
			fee = ButterKnife.findById(v, R.id.fee);
		}

		@Override
		public final void bind(Object item) {
			ListItemRegisterDoctorSchedule schedule = (ListItemRegisterDoctorSchedule) item;
			scheduleDate.setText(schedule.clinicDate);
			// For example, weekDay "Mon" and clinicTime "AM" produce "Mon AM".
			scheduleWeek.setText(schedule.weekDay + " " + schedule.clinicTime);
			// Only status "0" gets status_1 on red; every other value, null included, gets
			// status_2 on the themed header colour.
			if ("0".equals(schedule.status)) {
				status.setText(R.string.register_schedule_status_1);
				status.setBackgroundColor(Color.RED);
			} else {
				status.setText(R.string.register_schedule_status_2);
				status.setBackgroundResource(Utils.getAttrResourceId(view, R.attr.color_type_home_header));
			}
			source.setText(view.getResources().getString(R.string.register_number_1, schedule.sourceCount));
			// Integer.valueOf throws NumberFormatException when sourceCount is null or not
			// numeric; "0" or "-2" turns the text red, and "3" turns it black.
			if (Integer.valueOf(schedule.sourceCount) <= 0) {
				source.setTextColor(Color.RED);
			} else {
				source.setTextColor(Color.BLACK);
			}
			fee.setText(view.getResources().getString(R.string.fee, schedule.fee));
		}
	}
