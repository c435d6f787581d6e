package com.lanrelor.rubik.report03.task;

import android.app.Activity;

import com.lanrelor.rubik.report03.ReportAssayListFragment;
import com.lanrelor.rubik.report03.model.AssayListItemMode;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged loader for the assay report list; it parses each page's "list" array and hands the rows to
 * the owning ReportAssayListFragment.
 */
public class AssayListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    public AssayListTask(Activity context, Object client) {
        super(context, client);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("C011001");
    }

    @Override
    public final Object parseResponse(JSONObject object) {
        // A response without a "list" array goes to parseList as null; whatever comes back is what
        // onSuccess later casts to an ArrayList of items.
        return ParseUtil.parseList(new ArrayList(), object.optJSONArray("list"), AssayListItemMode.class);
    }

    /**
     * Call before the first request so each page request carries the patient and name filters.
     */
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
        return !pageRequest.hasMore();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // The unchecked cast relies on parseResponse always returning an ArrayList, and getTarget must be
        // a ReportAssayListFragment or this throws ClassCastException.
        ArrayList<AssayListItemMode> collection = (ArrayList<AssayListItemMode>) result;
        ((ReportAssayListFragment) getTarget()).onLoadFinish(collection);
    }
}
