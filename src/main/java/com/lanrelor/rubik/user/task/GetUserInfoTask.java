/*
 * Fetches the user profile from API U001007 and, on success, passes it to
 * UpdateUserInfoActivity.showUserInfo. The response can hold the profile in a nested "user" object
 * or at the top level. When the listener is any other type, the parsed model is dropped.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.UpdateUserInfoActivity;
import com.lanrelor.rubik.user.model.UserInfoModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class GetUserInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public GetUserInfoTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001007");
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {

        // For {"user":{...}} the inner object is parsed; for a flat response, the whole object is
        // parsed.
        if (jsonobject.has("user")) {
            return new UserInfoModel(jsonobject.optJSONObject("user"));
        }
        return new UserInfoModel(jsonobject);
    }

    @Override
    public final int getSuccessMessageId() {
        return 0;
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
        UserInfoModel userInfoModel = (UserInfoModel) bean;

        // The instance check makes other listeners a no-op instead of a ClassCastException.
        if (listener instanceof UpdateUserInfoActivity) {
            ((UpdateUserInfoActivity) listener).showUserInfo(userInfoModel);
        }
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }
}
