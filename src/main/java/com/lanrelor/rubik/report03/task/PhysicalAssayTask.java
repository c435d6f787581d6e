/*
 * Requests one assay detail record through an AppHttpRequest named "C011002" and hands it to a
 * ReportPhysicalAssayActivity. The caller sets assay_no with setAssayNo and then calls execute;
 * parseResponse wraps the whole JSON response in an AssayDetailModel, and onSuccess passes it to
 * the activity's onLoadFinish.
 */
package com.lanrelor.rubik.report03.task;

import android.app.Activity;

import com.lanrelor.rubik.report03.ReportPhysicalAssayActivity;
import com.lanrelor.rubik.report03.model.AssayDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalAssayTask extends RequestCallBackAdapter {

    private AppHttpRequest request;

    public PhysicalAssayTask(Activity context, Object client) {
        super(context, client);
        request = new AppHttpRequest(context, this);
        request.setApiName("C011002");
    }

    @Override
    public final Object parseResponse(JSONObject object) {
        return new AssayDetailModel(object);
    }

    /**
     * Set the assay number before execute, because the request sends only the parameters
     * added so far.
     */
    public final void setAssayNo(String assay_no) {
        request.add("assay_no", assay_no);
    }

    public final void execute() {
        request.request();
    }

    @Override
    public final void onSuccess(Object result) {
        // The host activity must be a ReportPhysicalAssayActivity, or this cast throws
        // ClassCastException.
        AssayDetailModel mode = (AssayDetailModel) result;
        ((ReportPhysicalAssayActivity) activity).onLoadFinish(mode);
    }
}
