/*
 * Loads the department classes under one parent class from the API named "Z001002", page by page,
 * and hands each parsed page to a DepartClassFragment. setClassFid must add the parent id before
 * execute refreshes from the first page; later pages come from requestNextPage until hasMore turns
 * false, which isLastPage reports. parseResponse maps the "list" array to ListItemDepartModel
 * objects in the same shape as the first-level task, so onSuccess can reuse the fragment's
 * onLoadFinish.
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

public class DepartSecondClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public DepartSecondClassListTask(Activity target, Object callback) {
        super(target, callback);
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z001002");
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
        // hasMore comes from the request after each page; once it is false the pager stops.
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
        // The cast throws unless getTarget returns a DepartClassFragment.
        DepartClassFragment fragment = (DepartClassFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    /**
     * Adds "class_fid" to the request and returns this for chaining; call it before execute or
     * requestNextPage.
     */
    public final DepartSecondClassListTask setClassFid(long classFid) {
        request.add("class_fid", classFid);
        return this;
    }
}
