/*
 * Single-line list adapter. Each row's text view is looked up once when its holder is made, and
 * bind writes String.valueOf of the item, so any object with a useful toString can be listed.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.medicine.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One line of text per item: the item's toString (strings, medicines and their classes).
 */
public class StringFactroyAdapter extends FactoryAdapter {

	public StringFactroyAdapter(Context context) {
		super(context);
	}

	public StringFactroyAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		final TextView text = ButterKnife.findById(view, R.id.list_item_single_key_text);
		return new ViewHolderFactory() {
			@Override
			public void bind(Object item) {
				// String.valueOf shows a null item as the text "null" instead of throwing.
				text.setText(String.valueOf(item));
			}
		};
	}
}
