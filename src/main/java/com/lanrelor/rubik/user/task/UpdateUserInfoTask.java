/*
 * Saves edited profile fields (name, treat card, ID card, sex, address) through API U001006. The
 * parsed result is the response's "R" code, with 0 as the default when it is missing. onSuccess
 * sets activity result 100 only when that code is 200, and posts a RegisterSuccessEvent on every
 * success.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public UpdateUserInfoTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001006");
    }

    /**
     * These keys match the ones UserModel reads from JSON; locally, though, saveToConfig stores
     * the address under "addresss".
     */
    public final UpdateUserInfoTask setUserInfo(String name, String treateCard, String idCard, String sex, String address) {
        this.request.add("name", name);
        this.request.add("treate_card", treateCard);
        this.request.add("id_card", idCard);
        this.request.add("sex", sex);
        this.request.add("address", address);
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        // Always boxes to an Integer, which the cast in onSuccess depends on.
        return jsonobject.optInt("R", 0);
    }

    public final int getSuccessMessageId() {
        return R.string.update_success;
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
    public final void onSuccess(final Object bean) {
        // For example, R=200 sets result 100; R missing gives 0, so no result is set, but the
        // event is still posted.
        if ((Integer) bean == 200) {
            activity.setResult(100);
        }
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

}
