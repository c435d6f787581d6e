/*
 * Loads the treat card list from API U001009 in a single request and passes the parsed
 * TreateCardModel list to TreateCardManagerActivity.showTreateCards.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.ParseUtil;

public class TreateCardListTask extends RequestCallBackAdapter {
    private AppHttpRequest request;

    public TreateCardListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001009");
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        // optJSONArray gives null when the "list" key is missing.
        return ParseUtil.parseList(new ArrayList<TreateCardModel>(),
                jsonobject.optJSONArray("list"),
                TreateCardModel.class);
    }


    public final void execute() {
        request.request();
    }

    @Override
    public final void onSuccess(final Object bean) {
        // Casts the activity, not the listener, so the task must be built with a
        // TreateCardManagerActivity as its activity.
        List<TreateCardModel> treateCardModels = (List<TreateCardModel>) bean;
        ((TreateCardManagerActivity) activity).showTreateCards(treateCardModels);
    }
}
