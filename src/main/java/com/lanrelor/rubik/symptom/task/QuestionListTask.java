/*
 * Fetches the questions for one symptom and sex, sorts them and passes them to a
 * QuestionListActivity. Paging calls are forwarded to a single AppHttpPageRequest, and setQuery
 * must add its parameters to it before execute.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.QuestionListActivity;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class QuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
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

    public QuestionListTask(Activity activity, Object mCallBack) {
        super(activity, mCallBack);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z010008");
    }

    /**
     * Unlike the other list tasks, sex is not read from preferences here; the caller passes the
     * exact text to send.
     */
    public QuestionListTask setQuery(long symptomId, String sex) {
        request.add("id", symptomId);
        request.add("sex", sex);
        return this;
    }

    @Override
    public boolean isLastPage() {
        return !request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) {
        JSONArray jsonArr = json.optJSONArray("list");
        ArrayList<ListItemQuestion> list = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(list, jsonArr, ListItemQuestion.class);
        // The sort uses ListItemQuestion's natural order, so the list is sorted within each
        // response page but not across pages.
        Collections.sort(list);
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        // getTarget() must return a QuestionListActivity, or this cast throws ClassCastException.
        ArrayList<ListItemQuestion> list = (ArrayList<ListItemQuestion>) result;
        ((QuestionListActivity) getTarget()).onLoadFinish(list);
    }

}
