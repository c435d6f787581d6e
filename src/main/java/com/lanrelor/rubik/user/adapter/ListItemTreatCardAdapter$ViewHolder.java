/*
 * Looks up the row's three text views once, when the holder is made. bind then casts each item to
 * TreateCardModel and writes its name, patient id and ID card into them.
 */
package com.lanrelor.rubik.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.user.R;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.TreateCardModel;

/**
 * Binds one card row: the holder's name, the card's patient id and the ID card.
 */
class ListItemTreatCardAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemTreatCardAdapter adapter;
    TextView name;
    TextView patientId;
    TextView idCard;

    public ListItemTreatCardAdapter$ViewHolder(ListItemTreatCardAdapter adapter, View v) {
        this.adapter = adapter;
        name = ButterKnife.findById(v, R.id.name);
        patientId = ButterKnife.findById(v, R.id.treate_card);
        idCard = ButterKnife.findById(v, R.id.id_card);
    }

    @Override
    public final void bind(Object item) {
        // Items must be TreateCardModel; any other type throws ClassCastException here.
        TreateCardModel model = (TreateCardModel) item;
        name.setText(model.name);
        patientId.setText(model.patientId);
        idCard.setText(model.idCard);
    }
}
