package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.lanrelor.wuhu2.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Rows of the floor guide: a floor as a heading, its faculties below it.
 */
public class ListItemFloorFacultyAdapter extends FactoryAdapter {

	public ListItemFloorFacultyAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_floor_faculty;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 * Floors and faculties share one layout; isFloor alone decides the look.
	 */
	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemFloorFacultyModel> {
		TextView name;

		ViewHolder(View v) {
			name = ButterKnife.findById(v, R.id.floor_faculty_name);
		}

		@Override
		public void init(ListItemFloorFacultyModel item) {
			name.setText(item.name);
			// Rows are reused, so both kinds set the look of the row.
			name.setBackgroundResource(item.isFloor ? R.color.location_floor_bg : R.color.white);
			// setTextColor needs the resolved color value, unlike setBackgroundResource, hence
			// getColor.
			name.setTextColor(name.getResources().getColor(item.isFloor ? R.color.white : R.color.black));
		}
	}
}
