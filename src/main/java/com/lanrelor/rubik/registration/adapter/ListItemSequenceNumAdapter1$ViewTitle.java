/*
 * Binds a section-title row of ListItemSequenceNumAdapter1 by writing the model's department name
 * into the sticky header view. It is used for every view type other than 0.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.SequenceNumModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

class ListItemSequenceNumAdapter1$ViewTitle implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
		TextView stickyHeader;

		public ListItemSequenceNumAdapter1$ViewTitle(View view) {
			stickyHeader = ButterKnife.findById(view, R.id.sticky_header);
		}

		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
			SequenceNumModel model = (SequenceNumModel) item;
			stickyHeader.setText(model.deptName);
		}
	}
