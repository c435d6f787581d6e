/*
 * Loads the body list as a paged request. The list pager drives it through execute,
 * requestNextPage, isLastPage and cancel, and each call goes to the single AppHttpPageRequest set
 * up in the constructor. Each response is parsed into ListItemBodyModel objects and passed to the
 * BodyFragment that is the callback target.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.BodyFragment;
import com.lanrelor.rubik.symptom.model.ListItemBodyModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getDefaultPage() {
        // A page count of -1 fixes no page count; paging stops on isLastPage instead.
        return -1;
    }

    @Override
    public void execute() {
        request.refresh();
    }

    @Override
    public void requestNextPage() {
        request.request();
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    public BodyListTask(Activity activity, Object mCallBack) {
        super(activity, mCallBack);
        // The request gets this task as its callback, so responses come back through parseResponse
        // and then onSuccess.
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z010001");
    }

    @Override
    public boolean isLastPage() {
        // Paging stops as soon as the request reports no more data.
        return !request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        // optJSONArray gives null when the response has no "list" array, so ParseUtil receives
        // null in that case.
        JSONArray jsonArr = json.optJSONArray("list");
        ArrayList<ListItemBodyModel> list = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(list, jsonArr, ListItemBodyModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        // getTarget() must return a BodyFragment, or the cast on the next line throws
        // ClassCastException.
        ArrayList<ListItemBodyModel> list = (ArrayList<ListItemBodyModel>) result;
        ((BodyFragment) getTarget()).onLoadFinish(list);

    }

}
