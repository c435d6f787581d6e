/*
 * Requests the possible symptoms for one body part, sending the stored user's sex and age and the
 * body-part id, and passes each page to a PossibleSymptomFragment as ListItemPossibleSymptomModel
 * objects. All paging calls from the pager go to the single AppHttpPageRequest built in the
 * constructor, which setHumanBodyId also adds to.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossibleSymptomFragment;
import com.lanrelor.rubik.symptom.SharedPresUtils;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.utils.NumberUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class PossibleSymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getDefaultPage() {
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

    public PossibleSymptomListTask(Activity activity, Object mCallBack) {
        super(activity, mCallBack);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z010002");
        // isMale true sends "M"; any other result sends "F".
        if (SharedPresUtils.isMale(this.activity)) {
            request.add("sex", "M");
        } else {
            request.add("sex", "F");
        }

        // The age read from preferences is text and is converted to an int before it is added.
        request.add("age", NumberUtils.toInt(SharedPresUtils.getAge(this.activity)));
    }

    @Override
    public boolean isLastPage() {
        // Paging ends once the request reports no more data.
        return !request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        JSONArray jsonArr = json.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> list = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(list, jsonArr, ListItemPossibleSymptomModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        // getTarget() must return a PossibleSymptomFragment, or this cast throws
        // ClassCastException.
        ArrayList<ListItemPossibleSymptomModel> list = (ArrayList<ListItemPossibleSymptomModel>) result;
        ((PossibleSymptomFragment) getTarget()).onLoadFinish(list);

    }

    /**
     * Adds the body-part id to the request that execute sends, and returns this so it can be
     * chained after the constructor.
     */
    public PossibleSymptomListTask setHumanBodyId(long humanBodyId) {
        request.add("human_body_id", humanBodyId);
        return this;
    }
}
