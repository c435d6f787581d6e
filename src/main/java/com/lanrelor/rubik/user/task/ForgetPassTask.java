/*
 * Sends a phone number to API U001004 to start a password recovery. The response is not parsed and
 * onSuccess does nothing; the only result is the success message id. ResetPassTask also uses
 * U001004 when the alternate API is off. Paging is reduced to one page with no next page.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public ForgetPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        this.request.setApiName("U001004");
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    public final ForgetPassTask setPhone(String phone) {
        this.request.add("phone", phone);
        return this;
    }

    public final Object parseResponse(JSONObject jsonobject) {
        // Null because nothing in the response is used.
        return null;
    }

    public final void onSuccess(Object bean) {

    }

    public final int getSuccessMessageId() {
        return R.string.user_chane_pass_success;
    }

    public final int getErrorMessageId() {
        return -1;
    }

    public final void execute() {
        request.request();
    }

    @Override
    public final void requestNextPage() {
    }

    @Override
    public final boolean isLastPage() {
        // A single page only; requestNextPage above does nothing.
        return true;
    }

}
