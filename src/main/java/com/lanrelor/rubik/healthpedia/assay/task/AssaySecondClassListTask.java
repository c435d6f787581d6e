/*
 * Pages through the children of one catalogue class for an AssayListFragment. setClassId adds the
 * class to the request, and execute then calls refresh. requestNextPage calls request, and
 * isLastPage is true once hasMore returns false. Each answer's "list" array becomes
 * ListItemAssayModel rows for the fragment. The protected constructor takes the API name, so a
 * subclass such as AssayThirdClassListTask reuses all of this with its own API.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.assay.AssayListFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Pages the second level of the assay catalogue, the classes under one first-level class
 * (Z005002), into an AssayListFragment.
 */
public class AssaySecondClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public AssaySecondClassListTask(Activity activity, Object target) {
        // Uses the level-two API name; the three-argument constructor does all the setup.
        this(activity, target, "Z005002");
    }

    /** The same kind of list from another API. */
    protected AssaySecondClassListTask(Activity activity, Object target, String api) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName(api);
    }

    /** The class whose children are listed; call before execute. */
    public final AssaySecondClassListTask setClassId(long classId) {
        request.add("class_id", classId);
        return this;
    }

    @Override
    public final void execute() {
        request.refresh();
    }

    @Override
    public final void requestNextPage() {
        request.request();
    }

    @Override
    public final boolean isLastPage() {
        return !request.hasMore();
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        ArrayList<ListItemAssayModel> list = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(list, response.optJSONArray("list"), ListItemAssayModel.class);
        return list;
    }

    /**
     * The target must be an AssayListFragment; any other target makes this cast throw
     * ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        ((AssayListFragment) getTarget()).onLoadFinish((ArrayList<ListItemAssayModel>) result);
    }
}
