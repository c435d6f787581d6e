package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorDetailActivity;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one doctor's detail as a single response; it never pages, so isLastPage is always true and
 * requestNextPage does nothing.
 */
public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public DoctorDetailTask(Activity activity, Object callback) {
        super(activity, callback);
        request = new AppHttpRequest(activity, this);
        // The API name selects the server endpoint; setId must be called before execute so the
        // request carries the doctor id.
        request.setApiName("Z003004");
    }

    public final DoctorDetailTask setId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

    @Override
    public final void execute() {
        request.request();
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getDefaultPage() {
        return -1;
    }

    @Override
    public final Object parseResponse(JSONObject jsonRoot) {
        // A missing "doctor" object gives null here, which is passed straight to DoctorDetail.
        JSONObject doctorObj = jsonRoot.optJSONObject("doctor");
        return new DoctorDetail(doctorObj);
    }

    @Override
    public final void onSuccess(Object result) {
        // The target must be a DoctorDetailActivity, or this cast throws.
        DoctorDetail doctor = (DoctorDetail) result;
        ((DoctorDetailActivity) getTarget()).showDetail(doctor);
    }

    @Override
    public final void requestNextPage() {

    }

}
