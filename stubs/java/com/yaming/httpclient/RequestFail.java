package com.yaming.httpclient;

import android.content.Context;

/**
 * Stand-in for the maker's HTTP library: the application's handler for every failed request.
 */
public interface RequestFail {
    void onRequestFail(Context context, RequestError error);
}
