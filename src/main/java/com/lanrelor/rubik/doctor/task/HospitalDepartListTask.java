/*
 * Loads a hospital's department list page by page for a DepartClassFragment. setHospitalId adds
 * the hospital id to the page request that the constructor builds with this task as its callback.
 * Responses come back through parseResponse, and the list it returns is then given to onSuccess.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DepartClassFragment;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public HospitalDepartListTask(Activity activity, Object callback) {
        super(activity, callback);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z007002");
    }

    /**
     * Must be called before the first execute so the request carries the hospital id.
     */
    public final HospitalDepartListTask setHospitalId(long id) {
        request.add("hospital_id", id);
        return this;
    }

    @Override
    public final boolean isLastPage() {
        // The page request holds the paging state; once hasMore is false, the list counts as
        // complete and no further page is asked for.
        return !request.hasMore();
    }

    @Override
    public final void execute() {
        // execute calls refresh and requestNextPage calls request on the same page request, so
        // both share its paging state.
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
        // optJSONArray yields null instead of throwing when "list" is missing or is not an array.
        JSONArray jsonArray = jsonRoot.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(list, jsonArray, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast expects the ArrayList of ListItemDepartModel built in parseResponse, and
        // getTarget() must be a DepartClassFragment.
        ArrayList<ListItemDepartModel> list = (ArrayList<ListItemDepartModel>) result;
        ((DepartClassFragment) getTarget()).onLoadFinish(list);
    }
}
