package com.yaming.httpclient.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yaming.httpclient.RequestCallBack;
import com.yaming.httpclient.RequestError;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's HTTP library: one API call. The parameters added stay for every send;
 * the call runs on HttpClient's executor, and the answer is parsed and delivered on the main
 * thread. A failure goes to the callback's error message, else to the application's RequestFail.
 */
public class AppHttpRequest {

    public static final int PAGE_SIZE = 20;

    protected final Context context;
    private final RequestCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JSONObject params = new JSONObject();
    private String apiName;
    private int generation;

    public AppHttpRequest(Context context, RequestCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void add(String key, Object value) {
        try {
            params.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void request() {
        send(0);
    }

    /** Drops the answer of a call in flight. */
    public void cancel() {
        generation++;
    }

    protected void onAnswer(JSONObject answer, int page) {
    }

    protected final void send(final int page) {
        final int sent = ++generation;
        final AbsHttpContext app = (AbsHttpContext) context.getApplicationContext();
        callBack.onRequestStart();
        HttpClient.executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                RequestError error = null;
                try {
                    answer = app.getHttpClient().post(apiName, params, page, PAGE_SIZE);
                } catch (IOException e) {
                    error = new RequestError(RequestError.Type.REQUEST, e, null, e.getMessage());
                } catch (JSONException e) {
                    error = new RequestError(RequestError.Type.PARSE, e, null, e.getMessage());
                }
                final JSONObject a = answer;
                final RequestError e = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sent == generation) {
                            deliver(app, a, e, page);
                        }
                    }
                });
            }
        });
    }

    private void deliver(AbsHttpContext app, JSONObject answer, RequestError error, int page) {
        int status = -1;
        Object result = null;
        if (error == null) {
            status = answer.optInt("R");
            if (status != 200) {
                error = new RequestError(RequestError.Type.BIZ, null, answer.optString("code"), answer.optString("msg"));
            } else {
                try {
                    result = callBack.parseResponse(answer);
                } catch (Exception e) {
                    status = -1;
                    error = new RequestError(RequestError.Type.PARSE, e, null, e.getMessage());
                }
            }
        }
        if (error == null) {
            onAnswer(answer, page);
            callBack.onSuccess(result);
            if (callBack.getSuccessMessageId() > 0) {
                app.showMessage(callBack.getSuccessMessageId());
            }
        } else if (callBack.getErrorMessageId() > 0) {
            app.showMessage(callBack.getErrorMessageId());
        } else {
            RequestFail fail = app.getRequestFail();
            if (fail != null) {
                fail.onRequestFail(context, error);
            }
        }
        callBack.onRequestEnd(Message.obtain(handler, status));
    }
}
