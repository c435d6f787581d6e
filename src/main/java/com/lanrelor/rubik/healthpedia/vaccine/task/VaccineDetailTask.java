package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the sections of one vaccine (Z006002) as title and text rows for DetailFragment.
 */
public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public VaccineDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("Z006002");
    }

    public final VaccineDetailTask setId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public final void execute() {
        request.request();
    }

    @Override
    public final void requestNextPage() {
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        JSONArray sections = response.optJSONArray("list");
        for (int i = 0; sections != null && i < sections.length(); i++) {
            models.add(new DetailModel(sections.optJSONObject(i), 0));
            models.add(new DetailModel(sections.optJSONObject(i), 1));
        }
        return models;
    }

    @Override
    public final void onSuccess(Object result) {
        ((DetailFragment) getTarget()).onLoadFinish((ArrayList<DetailModel>) result);
    }
}
