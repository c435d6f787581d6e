/*
 * Supplies the register-history row layout and wraps each inflated row in a
 * ListItemBookHistoryAdapter$ViewHolder, which does the binding. The list is passed unchanged to
 * FactoryAdapter.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter {

	public ListItemBookHistoryAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_register_history_record;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ListItemBookHistoryAdapter$ViewHolder(this, view);
	}
}
