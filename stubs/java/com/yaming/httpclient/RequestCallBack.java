package com.yaming.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * Stand-in for the maker's HTTP library: what a request calls back, all on the main thread.
 * onRequestStart, then parseResponse with the whole answer, then onSuccess with the parsed value
 * and the success message; onRequestEnd always comes last, with what = 200 on success.
 */
public interface RequestCallBack {

    void onRequestStart();

    Object parseResponse(JSONObject response) throws Exception;

    void onSuccess(Object result);

    /** A string id shown after a success, or 0 for none. */
    int getSuccessMessageId();

    /** A string id shown instead of the application's RequestFail, or -1 to let it handle. */
    int getErrorMessageId();

    void onRequestEnd(Message message);
}
