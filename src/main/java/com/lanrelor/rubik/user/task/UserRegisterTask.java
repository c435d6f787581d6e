/*
 * Builds one AppHttpRequest in the constructor, named by api U001002, with this task as its
 * callback. The setters add fields to it and execute sends it. The answer body is not parsed, so
 * onSuccess receives null and only posts the event on the shared bus. The paging slots describe a
 * single page with no next one.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Signs up with phone, password and SMS code; success posts RegisterSuccessEvent, which sends the
 * register screen to login.
 */
public class UserRegisterTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public UserRegisterTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001002");
    }

    /**
     * The keys are those of ResetPassTask; only the password is encrypted.
     */
    public final UserRegisterTask setRegisterParams(String phone, String pass, String ver) {
        request.add("phone", phone);
        request.add("password", AesUtils.encrypt(pass));
        request.add("valid", ver);
        return this;
    }

    /**
     * Optional; the request carries doctor_code only when this is called before execute.
     */
    public final UserRegisterTask setDoctorCode(String code) {
        request.add("doctor_code", code);
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        return null;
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
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }
}
