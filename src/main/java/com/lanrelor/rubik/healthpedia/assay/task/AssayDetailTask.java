/*
 * Sends one request for the sections of an item and turns the answer into DetailModel rows for a
 * DetailFragment. execute sends the request, parseResponse builds the rows and onSuccess hands
 * them to the fragment. setId must be called before execute so the id is part of the request. The
 * answer is a single page, so requestNextPage does nothing and isLastPage always returns true.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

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
 * Loads the sections of one assay (Z005005) as title and text rows for DetailFragment.
 */
public class AssayDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public AssayDetailTask(Activity activity, Object target) {
        this(activity, target, "Z005005");
    }

    /** The same sections from another API. */
    protected AssayDetailTask(Activity activity, Object target, String api) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName(api);
    }

    public final AssayDetailTask setId(long id) {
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
        // Each section gives two rows from the same JSON object: a title row and then a text row.
        // With 3 sections the result holds 6 rows, of types 0, 1, 0, 1, 0, 1. A missing "list"
        // array ends the loop at once and gives an empty list.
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
