/*
 * Binds each ListItemHospitalPeriheryModel to a row of three text views. The holder looks up the
 * views once per row view, and init sets the name, the address and the distance.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.wuhu2.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Rows of the places near the hospital: name, address and distance.
 */
public class ListItemHospitalPeriheryAdapter extends FactoryAdapter {

	public ListItemHospitalPeriheryAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_hospital_perihery;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
		TextView name;
		TextView address;
		TextView distance;

		ViewHolder(View v) {
			name = ButterKnife.findById(v, R.id.perihery_name);
			address = ButterKnife.findById(v, R.id.perihery_address);
			distance = ButterKnife.findById(v, R.id.perihery_distance);
		}

		@Override
		public void init(ListItemHospitalPeriheryModel item) {
			name.setText(item.name);
			address.setText(item.address);
			// The distance is passed as the format argument of R.string.location_distance, so the
			// wording around the number, such as a unit, comes from that resource and not from
			// this code.
			distance.setText(distance.getResources().getString(R.string.location_distance, item.distance));
		}
	}
}
