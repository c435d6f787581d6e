/*
 * Loads the first level of department classes from the API named "Z001001" page by page and passes
 * each parsed page to a DepartClassFragment. execute restarts from the first page via refresh,
 * requestNextPage asks the request for the next one, and isLastPage is the negation of the
 * request's hasMore. parseResponse turns the response's "list" array into ListItemDepartModel
 * objects, and onSuccess receives that list. No query parameters are added, so every call asks for
 * the same top-level list.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bydepart.DepartClassFragment;
import com.lanrelor.rubik.disease.model.ListItemDepartModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DepartFristClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DepartFristClassListTask(Activity target, Object callback) {
        super(target, callback);
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z001001");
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
        ParseUtil.parseList(list, array, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        ArrayList<ListItemDepartModel> list = (ArrayList<ListItemDepartModel>) result;
        // Same fragment type as the second-level task, so both levels arrive through one
        // onLoadFinish.
        DepartClassFragment fragment = (DepartClassFragment) getTarget();
        fragment.onLoadFinish(list);

    }
}
