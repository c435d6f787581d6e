/*
 * Lists the key and value rows of a booking detail by pairing the key-value row layout with a
 * separate holder class; this class only chooses the layout and builds holders, while binding is
 * done in RegisterDetailKeyValueAdapter$ViewHolder.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Key and value rows of a booking's detail, each bound by RegisterDetailKeyValueAdapter$ViewHolder.
 */
public class RegisterDetailKeyValueAdapter extends FactoryAdapter {

	public RegisterDetailKeyValueAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_register_detail_key_value;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		// Each new row gets its own holder, built from this adapter and the row view.
		return new RegisterDetailKeyValueAdapter$ViewHolder(this, view);
	}
}
