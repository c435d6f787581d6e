/*
 * Logs a user in through API U001014 or U001003, chosen by UserCenterActivity.useAlternateApi.
 * setCredentials must run before execute. Parsing the response stores the session and marks the
 * app as logged in. onSuccess then saves the profile to AppConfig and notifies LoginActivity if
 * that is the listener.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.rubik.user.model.UserModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public LoginTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        // The flag is read once, when the task is built, so changing it later does not affect an
        // existing task.
        if (UserCenterActivity.useAlternateApi) {
            request.setApiName("U001014");
        } else {
            request.setApiName("U001003");
        }
    }

    public final LoginTask setCredentials(String username, String password) {
        request.add("login_name", username);
        // Only the password is encrypted with AesUtils; the login name is sent as typed.
        request.add("password", AesUtils.encrypt(password.toString()));
        return this;
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        // Session and login state are set while parsing, before onSuccess runs and whether or not
        // a "user" object is present. A missing "S" key gives an empty session string.
        AppContext.session = jsonobject.optString("S");
        AppContext.isLogin = true;
        // A nested "user" object is preferred; otherwise the top-level object is read as the
        // profile.
        if (jsonobject.has("user")) {
            return new UserModel(jsonobject.optJSONObject("user"));
        }
        return new UserModel(jsonobject);
    }

    public final int getSuccessMessageId() {
        return 0;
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
        UserModel userModel = (UserModel) bean;

        // The profile is saved under the application context for every listener type, not just
        // LoginActivity.
        userModel.saveToConfig(AppContext.getInstance());

        if (listener instanceof LoginActivity) {
            ((LoginActivity) getListener()).onLoginSuccess(userModel);
        }
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

}
