/*
 * Resets a forgotten password with phone, SMS code and new password, sent to API U001015 or
 * U001004 depending on UserCenterActivity.useAlternateApi. The code goes out under the key "valid"
 * and the password is AES-encrypted. The response is not parsed and onSuccess is empty; the
 * hosting screen is closed from getSuccessMessageId.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ResetPassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public ResetPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        if (UserCenterActivity.useAlternateApi) {
            request.setApiName("U001015");
        } else {
            request.setApiName("U001004");
        }

    }

    /**
     * The order is phone, code, password, unlike UserRegisterTask's phone, password, code, so
     * callers must not swap the last two.
     */
    public final ResetPassTask setResetParams(String phone, String ver, String pass) {
        request.add("phone", phone);
        request.add("valid", ver);
        request.add("password", AesUtils.encrypt(pass));
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        return null;
    }

    @Override
    public final int getSuccessMessageId() {
        // Finishes the hosting activity each time the success message id is requested, before
        // returning it.
        activity.finish();
        return R.string.user_chane_pass_success1;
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
