/*
 * Binds one key/value row of the registration detail list. The model's style chooses the colours:
 * style 0 shows a black key with a muted value, and any other style shows both in red. The texts
 * are then copied across unchanged.
 */
package com.lanrelor.rubik.registration.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.KeyValueModel;

class RegisterDetailKeyValueAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
		final RegisterDetailKeyValueAdapter adapter;
		TextView key;
		TextView value;

		private View view;

		public RegisterDetailKeyValueAdapter$ViewHolder(RegisterDetailKeyValueAdapter adapter, View v) {
			this.adapter = adapter;
			view = v;
			key = ButterKnife.findById(v, R.id.key);
			value = ButterKnife.findById(v, R.id.value);
		}

		@Override
		public final void bind(Object item) {
			KeyValueModel keyValueTextModel = (KeyValueModel) item;
			// Each branch sets both colours, so a reused row view never keeps red from an earlier
			// highlighted item.
			if (keyValueTextModel.style == 0) {
				key.setTextColor(Color.BLACK);
				value.setTextColor(view.getResources().getColor(R.color.res_checkbox_uncheck));
			} else {
				key.setTextColor(Color.RED);
				value.setTextColor(Color.RED);
			}
			key.setText(keyValueTextModel.key);
			value.setText(keyValueTextModel.value);
		}
	}
