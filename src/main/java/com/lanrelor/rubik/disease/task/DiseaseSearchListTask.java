/*
 * Searches diseases by keyword through the API named "Z001004" and hands each page of results to a
 * DiseaseSearchFragment. setKeyword puts the term on the request; execute then refreshes from the
 * first page and requestNextPage pulls further pages while the request's hasMore stays true.
 * parseResponse maps the "list" array to ListItemDiseaseModel objects, and onSuccess passes that
 * list to the fragment's onLoadFinish.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.search.DiseaseSearchFragment;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DiseaseSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public DiseaseSearchListTask(Activity target, Object callback) {
        super(target, callback);
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z001004");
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
        // Negates hasMore, so the pager stops after the page where the request reports nothing
        // further.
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
        // The cast throws unless getTarget returns a DiseaseSearchFragment.
        DiseaseSearchFragment fragment = (DiseaseSearchFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    /**
     * Adds "keyword" to the request and returns this for chaining; set it before execute.
     */
    public final DiseaseSearchListTask setKeyword(String keyword) {
        request.add("keyword", keyword);
        return this;
    }
}
