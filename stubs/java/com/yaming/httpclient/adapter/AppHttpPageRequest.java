package com.yaming.httpclient.adapter;

import android.content.Context;

import com.yaming.httpclient.RequestCallBack;

import org.json.JSONObject;

/**
 * Stand-in for the maker's HTTP library: a paged API call. request fetches the page after the
 * last one answered (the first page on the first call), refresh starts again at the first page.
 * The server tells the number of pages in "page_count".
 */
public class AppHttpPageRequest extends AppHttpRequest {

    private int page;
    private int pageCount = 1;

    public AppHttpPageRequest(Context context, RequestCallBack callBack) {
        super(context, callBack);
    }

    @Override
    public void request() {
        send(page + 1);
    }

    public void refresh() {
        page = 0;
        pageCount = 1;
        send(1);
    }

    public boolean hasMore() {
        return page < pageCount;
    }

    @Override
    protected void onAnswer(JSONObject answer, int page) {
        this.page = page;
        this.pageCount = answer.optInt("page_count", page);
    }
}
