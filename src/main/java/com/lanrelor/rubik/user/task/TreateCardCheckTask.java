/*
 * Looks up treat cards by ID card number through the paged API U001008. Each page's list goes to
 * TreateCardCheckActivity.showCheckResult. execute starts again from the first page,
 * requestNextPage fetches the following page, and isLastPage follows the page request's hasMore.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardCheckActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class TreateCardCheckTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    public TreateCardCheckTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("U001008");
    }

    /**
     * Adds the ID card to the page request; call before execute.
     */
    public final void setIdCard(String idcard) {
        pageRequest.add("id_card", idcard);
    }

    @Override
    public final Object parseResponse(JSONObject jsonobject) {
        // optJSONArray gives null when the "list" key is missing.
        return ParseUtil.parseList(new ArrayList(), jsonobject.optJSONArray("list"), TreateCardModel.class);
    }

    @Override
    public final void onSuccess(Object bean) {
        // The listener is cast without a check, so it must be a TreateCardCheckActivity or a
        // ClassCastException is thrown.
        ArrayList<TreateCardModel> treateCardModels = (ArrayList<TreateCardModel>) bean;
        ((TreateCardCheckActivity) listener).showCheckResult(treateCardModels);
    }

    @Override
    public final void execute() {
        // Always starts from page one; requestNextPage continues from there.
        pageRequest.refresh();
    }

    @Override
    public final void requestNextPage() {
        pageRequest.request();
    }

    @Override
    public final boolean isLastPage() {
        // Reports the last page once the page request says there is no more.
        return !pageRequest.hasMore();

    }
}
