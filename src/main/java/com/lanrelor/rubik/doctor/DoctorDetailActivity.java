/*
 * Loads one doctor's details by id with DoctorDetailTask and fills a scrollable detail page with
 * them. The id arrives under the extra "class_id", which DoctorListActivity and
 * DoctorSearchFragment both use for a doctor's id. It survives recreation through Bundles.
 * getLoadingViewId and getContentViewId name the loading and content views for the base loading
 * activity, and onLoadFinish casts its data to DoctorDetail and passes it to showDetail.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.lanrelor.rubik.doctor.task.DoctorDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

public class DoctorDetailActivity extends BaseLoadViewActivity
{
    TextView positionView;
    TextView goodAtView;
    TextView outPatientTimeView;
    TextView outPatientPlaceView;
    TextView outPatientFeeView;
    NetworkedCacheableImageView photoView;
    TextView nameView;

    String doctorName;
    long doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);

        // The views are looked up before the task starts, since showDetail writes into every one
        // of them.
        photoView = ButterKnife.findById(this, R.id.doctor_detail_photo);
        nameView = ButterKnife.findById(this, R.id.doctor_detail_name);
        positionView = ButterKnife.findById(this, R.id.doctor_detail_position);
        goodAtView = ButterKnife.findById(this, R.id.doctor_detail_good_at);
        outPatientTimeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_time);
        outPatientPlaceView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_place);
        outPatientFeeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_fee);

        // On first creation the id comes from the intent, defaulting to 0 when missing; after a
        // restore Bundles.restoreInstanceState refills it from saved state.
        if (savedInstanceState == null)
        {
            doctorId = getIntent().getLongExtra("class_id", 0);
            doctorName = getIntent().getStringExtra("class_name");
        } else
        {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle(R.string.doctor_detail_title);

        // The request starts on every onCreate, including after a restore, so a rotation fetches
        // the detail again.
        new DoctorDetailTask(this, this)
                .setId(doctorId).execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object data)
    {
        showDetail((DoctorDetail) data);
    }

    @Override
    protected final int getLoadingViewId()
    {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected final int getContentViewId()
    {
        return R.id.doctor_detail_scroll;
    }

    public final void showDetail(DoctorDetail detail)
    {
        // Each text field is trimmed before display, so every field of the DoctorDetail must be
        // non-null.
        nameView.setText(detail.name.trim());
        positionView.setText(detail.position.trim());
        goodAtView.setText(detail.goodAt.trim());
        outPatientTimeView.setText(detail.outPatientTime.trim());
        outPatientPlaceView.setText(detail.outPatientPlace.trim());
        outPatientFeeView.setText(detail.outPatientFee.trim());
        // Until the photo arrives, the placeholder is whatever drawable the current theme assigns
        // to the bg_default_doctor attribute.
        photoView.loadImage(detail.photo, new PicassoBitmapOptions(photoView).placeholder(Utils.getAttrResourceId(photoView, R.attr.bg_default_doctor)));
    }
}
