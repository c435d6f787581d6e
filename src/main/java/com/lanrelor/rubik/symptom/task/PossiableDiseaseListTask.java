/*
 * Requests possible diseases page by page for the stored user and passes each page to a
 * PossiableDiseaseFragment as ListItemDiseaseModel objects. The constructor puts sex and age from
 * SharedPresUtils on one AppHttpPageRequest. setSymptomAndOptions adds the symptom and
 * question-option id lists to that same request, so it belongs between construction and execute.
 * The pager's execute, requestNextPage, cancel and isLastPage calls all go straight to that
 * request.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossiableDiseaseFragment;
import com.lanrelor.rubik.symptom.SharedPresUtils;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.utils.NumberUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class PossiableDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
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

    public PossiableDiseaseListTask(Activity activity, Object mCallBack) {
        super(activity, mCallBack);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z010006");
        // Sex is sent as "M" when isMale returns true and as "F" otherwise.
        if (SharedPresUtils.isMale(this.activity)) {
            request.add("sex", "M");
        } else {
            request.add("sex", "F");
        }

        // The stored age is converted with NumberUtils.toInt before it is added, so the parameter
        // is a number rather than text.
        request.add("age", NumberUtils.toInt(SharedPresUtils.getAge(this.activity)));
    }

    /**
     * Each argument must be JSON array text such as "[3,7]", and a null argument leaves that
     * parameter out. Malformed text throws JSONException, which is only printed, so a valid
     * symptom list added first stays on the request while the option list is dropped. Returns this
     * so it can be chained before execute.
     */
    public PossiableDiseaseListTask setSymptomAndOptions(String symptomIds, String questionOptionIds) {
        try {
            if (symptomIds != null) {
                request.add("symptom_id_list", new JSONArray(symptomIds));
            }
            if (questionOptionIds != null) {
                request.add("question_option_id_list", new JSONArray(questionOptionIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public boolean isLastPage() {
        return !request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        JSONArray jsonArr = json.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> list = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(list, jsonArr, ListItemDiseaseModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        // getTarget() must return a PossiableDiseaseFragment; the list is the one built in
        // parseResponse.
        ArrayList<ListItemDiseaseModel> list = (ArrayList<ListItemDiseaseModel>) result;
        ((PossiableDiseaseFragment) getTarget()).onLoadFinish(list);
    }

}
