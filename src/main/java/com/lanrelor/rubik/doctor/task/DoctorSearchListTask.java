/*
 * Searches doctors by keyword within the configured hospital, page by page, and passes each parsed
 * page to a DoctorSearchFragment. The constructor adds the hospital id once, so every request
 * carries it. setKeyword adds the search term and belongs before execute. The page request calls
 * back into this task, so the output of parseResponse arrives at onSuccess.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.DoctorSearchFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DoctorSearchListTask(Activity activity, Object callback) {
        super(activity, callback);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z003003");
        request.add("hospital_id", AppConfig.hospitalId);
    }

    public final DoctorSearchListTask setKeyword(String key) {
        request.add("keyword", key);
        return this;
    }

    @Override
    public final boolean isLastPage() {
        return !request.hasMore();
    }

    @Override
    public final void execute() {
        // execute and requestNextPage drive the same page request: execute goes through refresh,
        // and later pages go through request.
        request.refresh();
    }

    @Override
    public final void requestNextPage() {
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
        JSONArray jsonArray = jsonRoot.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(list, jsonArray, ListItemDoctor.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        // getTarget() must be a DoctorSearchFragment, or the cast throws ClassCastException.
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) result;
        ((DoctorSearchFragment) getTarget()).onLoadFinish(list);
    }
}
