/*
 * Fetches pages of body list items from the API named "Z010001" and delivers them to a
 * BodyFragment. The pager drives it through the ListPagerRequestListener methods: execute
 * refreshes from the start, requestNextPage loads the next page and isLastPage reads whether the
 * request reports more. Each response's "list" array is parsed into ListItemBodyModel objects in
 * parseResponse, and onSuccess hands the resulting list to the fragment.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bybody.BodyFragment;
import com.lanrelor.rubik.disease.model.ListItemBodyModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public BodyListTask(Activity target, Object callback) {
        super(target, callback);
        // The request calls back into this task, so parseResponse and onSuccess run for every page
        // it fetches.
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z010001");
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
        // True once the request reports no further pages, so the pager stops asking.
        return !request.hasMore();
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        JSONArray array = response.optJSONArray("list");
        ArrayList<Object> list = new ArrayList<Object>();
        ParseUtil.parseList(list, array, ListItemBodyModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        ArrayList<ListItemBodyModel> list = (ArrayList<ListItemBodyModel>) result;
        // The cast throws ClassCastException unless getTarget returns a BodyFragment.
        BodyFragment fragment = (BodyFragment) getTarget();
        fragment.onLoadFinish(list);
    }
}
