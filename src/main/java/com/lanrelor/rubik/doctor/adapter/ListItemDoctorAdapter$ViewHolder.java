/*
 * Binds one doctor row. The constructor finds the photo, name, position and specialty views once
 * inside the inflated row, and init fills them from a ListItemDoctor each time the row shows an
 * item.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.doctor.R;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.utils.Utils;

class ListItemDoctorAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
    NetworkedCacheableImageView photo;
    TextView name;
    TextView position;
    TextView goodAt;

    final ListItemDoctorAdapter adapter;

    public ListItemDoctorAdapter$ViewHolder(ListItemDoctorAdapter adapter, View view) {
        this.adapter = adapter;
        photo = ButterKnife.findById(view, R.id.doctor_photo);
        name = ButterKnife.findById(view, R.id.doctor_name);
        position = ButterKnife.findById(view, R.id.doctor_position);
        goodAt = ButterKnife.findById(view, R.id.doctor_good_at);
    }

    @Override
    public final void init(Object item) {
        // The cast assumes the adapter only hands this holder ListItemDoctor objects; any other
        // item type throws ClassCastException.
        ListItemDoctor doctor = (ListItemDoctor) item;
        // The placeholder is the resource id resolved for attribute bg_default_doctor, and it is
        // shown until the doctor's photo loads.
        photo.loadImage(doctor.photo, new PicassoBitmapOptions(photo)
                .placeholder(Utils.getAttrResourceId(photo, R.attr.bg_default_doctor)));
        name.setText(doctor.name);
        position.setText(doctor.position);
        goodAt.setText(doctor.goodAt);

    }
}
