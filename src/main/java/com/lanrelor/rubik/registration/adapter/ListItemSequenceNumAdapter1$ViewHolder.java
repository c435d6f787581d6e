/*
 * Binds an ordinary row of ListItemSequenceNumAdapter1, filling the doctor name and the queue
 * number from a SequenceNumModel. It is created for view type 0.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.SequenceNumModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

class ListItemSequenceNumAdapter1$ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
		TextView docName;
		TextView depName;
		TextView sequenceNum;

		public ListItemSequenceNumAdapter1$ViewHolder(View view) {
			docName = ButterKnife.findById(view, R.id.doc_name);
			depName = ButterKnife.findById(view, R.id.dep_name);
			sequenceNum = ButterKnife.findById(view, R.id.sequence_num);
		}

		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
			// The item must be a SequenceNumModel, or this cast throws ClassCastException.
			SequenceNumModel model = (SequenceNumModel) item;
			docName.setText(model.doctorName);
			sequenceNum.setText(model.queueNo);
		}
	}
