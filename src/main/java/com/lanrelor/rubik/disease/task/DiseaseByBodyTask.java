/*
 * Lists diseases for one body part from the API named "Z001010" and delivers each page to a
 * DiseaseByBodyFragment. setHumanBodyId puts the part's id on the request, then execute refreshes
 * from page one and requestNextPage fetches further pages while hasMore stays true. parseResponse
 * converts the "list" array into ListItemDiseaseModel objects, the same item type the department
 * and search tasks produce.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bybody.DiseaseByBodyFragment;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DiseaseByBodyTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public DiseaseByBodyTask(Activity target, Object callback) {
        super(target, callback);
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z001010");
    }

    private AppHttpPageRequest request;

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getDefaultPage() {
        return -1;
    }

    @Override
    public final void requestNextPage() {
        request.request();
    }

    @Override
    public final void execute() {
        request.refresh();
    }

    @Override
    public final boolean isLastPage() {
        return !request.hasMore();
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        JSONArray array = response.optJSONArray("list");
        ArrayList<Object> list = new ArrayList<Object>();
        ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        ArrayList<ListItemDiseaseModel> list = (ArrayList<ListItemDiseaseModel>) result;
        // The cast throws unless getTarget returns a DiseaseByBodyFragment.
        DiseaseByBodyFragment fragment = (DiseaseByBodyFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    /**
     * Adds "human_body_id" and returns this for chaining; call it before execute so the first
     * request already carries the id.
     */
    public final DiseaseByBodyTask setHumanBodyId(long humanBodyId) {
        request.add("human_body_id", humanBodyId);
        return this;
    }
}
