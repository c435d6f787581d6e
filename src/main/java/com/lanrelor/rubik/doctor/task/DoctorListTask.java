/*
 * Fetches one faculty's doctors page by page and hands each parsed page to whichever screen asked
 * for it. The page request is built with this task as its callback, so responses come back through
 * parseResponse, and the list it returns then reaches onSuccess. setFacultyId must add the faculty
 * id before execute sends the first request.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorListActivity;
import com.lanrelor.rubik.doctor.DoctorListFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DoctorListTask(Activity activity, Object callback) {
        super(activity, callback);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z003006");
    }

    public final DoctorListTask setFacultyId(long id) {
        request.add("faculty_id", id);
        return this;
    }

    @Override
    public final boolean isLastPage() {
        // Paging state lives in the page request, so isLastPage, execute and requestNextPage all
        // defer to it.
        return !request.hasMore();
    }

    @Override
    public final void execute() {
        // execute calls refresh and requestNextPage calls request on the same page request, so the
        // two share its paging state.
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
        // optJSONArray returns null rather than throwing when "list" is absent or is not an array.
        JSONArray jsonArray = jsonRoot.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(list, jsonArray, ListItemDoctor.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast matches the ArrayList that parseResponse returns, so the two methods must
        // change together.
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) result;
        // The callback may be a DoctorListFragment or a DoctorListActivity; any other target gets
        // no call and the page is dropped.
        if (target instanceof DoctorListFragment) {
            ((DoctorListFragment) target).onLoadFinish(list);
        } else if (target instanceof DoctorListActivity) {
            ((DoctorListActivity) target).setDoctors(list);
        }
    }
}
