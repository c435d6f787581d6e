/*
 * Asks the server to send a verification SMS to a phone through API U001016 or U001001, chosen by
 * UserCenterActivity.useAlternateApi. The type value marks the purpose: UserRegisterActivity sends
 * "1" for password reset and "0" for sign-up. Nothing is parsed and onSuccess is empty, so the
 * only result is the user_sms_msg success message id.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public PhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        if (UserCenterActivity.useAlternateApi) {
            request.setApiName("U001016");
        } else {
            request.setApiName("U001001");
        }
    }

    /**
     * Both values go into the request, so this must run before execute.
     */
    public final PhoneValidTask setPhoneAndType(String phone, String type) {
        request.add("phone", phone);
        request.add("type", type);
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        return null;
    }

    @Override
    public final int getSuccessMessageId() {
        return R.string.user_sms_msg;
    }

    @Override
    public final int getErrorMessageId() {
        return -1;
    }

    @Override
    public final void execute() {
        request.request();
    }

    @Override
    public final void requestNextPage() {
    }

    @Override
    public final void onSuccess(final Object bean) {
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

}
