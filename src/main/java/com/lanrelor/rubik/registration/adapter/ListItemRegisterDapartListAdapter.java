/*
 * Shows each department as a single line of text: the row layout holds one text view, and the
 * holder made for each row finds that view once and then sets it to the deptName of the
 * ListItemRegisterDepartModel it is bound to.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Department rows showing the department name.
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter {

	public ListItemRegisterDapartListAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		// The view is looked up here and captured by the holder, so bind only sets text; every
		// item in the list must be a ListItemRegisterDepartModel or the cast in bind throws.
		final TextView name = ButterKnife.findById(view, R.id.list_item_single_key_text);
		return new FactoryAdapter.ViewHolderFactory() {
			@Override
			public void bind(Object item) {
				name.setText(((ListItemRegisterDepartModel) item).deptName);
			}
		};
	}
}
