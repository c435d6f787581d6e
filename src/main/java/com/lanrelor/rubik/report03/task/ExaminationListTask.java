/*
 * Fetches a paged list of examination items through an AppHttpPageRequest named "C011003" and
 * delivers each page to a ReportExaminationListFragment. The caller adds patient_id and name with
 * setSearchParams, then execute calls refresh and requestNextPage calls request on the same page
 * request, so parameters set once carry across pages. parseResponse turns the response's "list"
 * array into ExaminationListItemMode objects, and onSuccess passes that list to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.rubik.report03.task;

import android.app.Activity;

import com.lanrelor.rubik.report03.ReportExaminationListFragment;
import com.lanrelor.rubik.report03.model.ExaminationListItemMode;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ExaminationListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    public ExaminationListTask(Activity context, Object client) {
        super(context, client);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("C011003");
    }

    @Override
    public final Object parseResponse(JSONObject object) {
        return ParseUtil.parseList(new ArrayList(), object.optJSONArray("list"), ExaminationListItemMode.class);
    }

    public final void setSearchParams(String patient_id, String name) {
        pageRequest.add("patient_id", patient_id);
        pageRequest.add("name", name);
    }

    @Override
    public final void execute() {
        pageRequest.refresh();
    }

    @Override
    public final void requestNextPage() {
        pageRequest.request();
    }

    @Override
    public final boolean isLastPage() {
        // Reports the last page once the page request says it has no more, so whoever calls
        // requestNextPage knows when to stop.
        return !pageRequest.hasMore();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // Safe only because parseResponse returns an ArrayList; the target has to be a
        // ReportExaminationListFragment.
        ArrayList<ExaminationListItemMode> collection = (ArrayList<ExaminationListItemMode>) result;
        ((ReportExaminationListFragment) getTarget()).onLoadFinish(collection);
    }
}
