/*
 * Builds a two-type list of queue numbers. Type 1 uses the sticky-header layout with the title
 * holder, and type 0 uses the sequence-number layout with the row holder. The layout and holder
 * choices must agree for each type.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemSequenceNumAdapter1 extends MultiTypeFactoryAdapter {
	public ListItemSequenceNumAdapter1(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId(int viewType) {
		// The sequence-number layout is the fallback for type 0 and for any type other than 1.
		int layoutId = R.layout.list_item_sequence_num;
		switch (viewType) {
		case 1:
			layoutId = R.layout.list_item_sticky_header;
			break;
		}
		return layoutId;
	}

	@Override
	protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createFactory(View view, int viewType) {
		MultiTypeFactoryAdapter.MultiTypeViewHolderFactory factory;
		// Any type other than 0 gets the title holder, while getLayoutId gives the header layout
		// to 1 only.
		switch (viewType) {
		case 0:
			factory = new ListItemSequenceNumAdapter1$ViewHolder(view);
			break;
		// view type 1 is the section title
		default:
			factory = new ListItemSequenceNumAdapter1$ViewTitle(view);
			break;
		}
		return factory;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct view types, 0 and 1, that the item list produces.
		return 2;
	}

}
