/*
 * Unbinds one treat card, chosen with setId, through API U001011. On success it calls
 * onUnbindSuccess on the hosting TreateCardManagerActivity. The parsed value is always 0 and
 * unused.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class TreateCardUnbindTask extends RequestCallBackAdapter {
    private AppHttpRequest request;

    public TreateCardUnbindTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001011");
    }

    /**
     * Must run before execute so the id is part of the request.
     */
    public final void setId(String id) {
        request.add("id", id);
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        return 0;
    }

    public final void execute() {
        request.request();
    }

    @Override
    public final void onSuccess(final Object bean) {
        ((TreateCardManagerActivity) activity).onUnbindSuccess();
    }
}
