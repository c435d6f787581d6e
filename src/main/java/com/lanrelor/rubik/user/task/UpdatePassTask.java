/*
 * Changes the password through API U001005, sending both the old and new passwords AES-encrypted.
 * On success it resets the stored password keys in AppConfig and clears the session and login
 * flag. It then posts a RegisterSuccessEvent, the event UserRegisterActivity subscribes to.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdatePassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public UpdatePassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001005");
    }

    public final UpdatePassTask setPasswords(String oldPass, String newPass) {
        request.add("old_psw", AesUtils.encrypt(oldPass));
        request.add("new_psw", AesUtils.encrypt(newPass.toString()));
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        // A fixed 1; the response body is not read.
        return 1;
    }

    public final int getSuccessMessageId() {
        return R.string.user_change_pass_success;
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
        AppConfig appConfig = AppConfig.getInstance(activity);
        // Sets both stored password keys to fixed values, so the old saved password is gone.
        appConfig.setValue("re_pass", "0");
        appConfig.setValue("pass_word", "");

        // Logged-out state is set before the event is posted, so subscribers already see isLogin
        // false and a null session.
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

}
