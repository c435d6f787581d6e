/*
 * Binds a treat card through API U001010, sending whatever name/value pairs callers add with
 * setParam. The parsed result is always 0 and unused. On success, TreateCardBindWithPhoneActivity
 * is checked first, then TreateCardBindActivity, and the matching screen gets onBindSuccess.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardBindActivity;
import com.lanrelor.rubik.user.TreateCardBindWithPhoneActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class TreateCardBindTask extends RequestCallBackAdapter {
    private AppHttpRequest request;

    public TreateCardBindTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("U001010");
    }

    /**
     * Each call adds one field; all fields must be added before execute.
     */
    public final void setParam(String name, Object value) {
        request.add(name, value);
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
        // The phone variant is tested first, which matters only if it is also a
        // TreateCardBindActivity. A listener of any other type gets no callback.
        if (listener instanceof TreateCardBindWithPhoneActivity) {
            ((TreateCardBindWithPhoneActivity) listener).onBindSuccess();
        } else if (listener instanceof TreateCardBindActivity) {
            ((TreateCardBindActivity) listener).onBindSuccess();
        }
    }
}
