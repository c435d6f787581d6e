/*
 * Loads a single physical examination record through an AppHttpRequest named "C011004" for a
 * ReportPhysicalExaminationActivity. setCheckNo adds check_no, execute sends one request,
 * parseResponse builds a PhysicalExaminationModel from the JSON object, and onSuccess delivers it
 * to the activity's onLoadFinish. There is no paging here, so each execute is one request.
 */
package com.lanrelor.rubik.report03.task;

import android.app.Activity;

import com.lanrelor.rubik.report03.ReportPhysicalExaminationActivity;
import com.lanrelor.rubik.report03.model.PhysicalExaminationModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalExaminationTask extends RequestCallBackAdapter {

    private AppHttpRequest request;

    public PhysicalExaminationTask(Activity context, Object client) {
        super(context, client);
        request = new AppHttpRequest(context, this);
        request.setApiName("C011004");
    }

    @Override
    public final Object parseResponse(JSONObject object) {
        // The model is given the full response object, not a nested key, and reads its own fields
        // from it.
        return new PhysicalExaminationModel(object);
    }

    /**
     * Set the check number before execute so the request includes it.
     */
    public final void setCheckNo(String check_no) {
        request.add("check_no", check_no);
    }

    public final void execute() {
        request.request();
    }

    @Override
    public final void onSuccess(Object result) {
        // Casts the model from parseResponse and the activity; the host must be a
        // ReportPhysicalExaminationActivity.
        PhysicalExaminationModel model = (PhysicalExaminationModel) result;
        ((ReportPhysicalExaminationActivity) activity).onLoadFinish(model);
    }

}
