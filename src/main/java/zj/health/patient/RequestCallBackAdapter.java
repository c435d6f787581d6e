package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallBack;

import org.json.JSONObject;

/**
 * Base of every task. The request calls, in order: onRequestStart, parseResponse with the whole
 * answer, onSuccess with the parsed value (then the getSuccessMessageId toast, when above 0) and
 * onRequestEnd. A failure shows getErrorMessageId when above 0, else goes to the application's
 * RequestFail. The one name of each slot: parseResponse (parse), onSuccess (deliver),
 * getSuccessMessageId and getErrorMessageId (message ids), onRequestStart and onRequestEnd; the
 * paging slots are those of ListPagerRequestListener. The target, the second constructor
 * argument, is read as target, listener, getTarget() or getListener().
 */
public abstract class RequestCallBackAdapter implements RequestCallBack {

    protected Activity activity;
    protected Object target;
    protected Object listener;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
        // target and listener always hold the same object here.
        this.listener = target;
    }

    public final Object getTarget() {
        return target;
    }

    public final Object getListener() {
        return listener;
    }

    @Override
    public abstract Object parseResponse(JSONObject response);

    @Override
    public abstract void onSuccess(Object result);

    @Override
    public int getSuccessMessageId() {
        // 0 is not above 0, so by default no success toast is shown.
        return 0;
    }

    @Override
    public int getErrorMessageId() {
        // -1 is not above 0, so by default a failure goes to RequestFail.
        return -1;
    }

    @Override
    public void onRequestStart() {
        // Targets that aren't OnLoadingDialogListener get neither the start nor the end call.
        if (target instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) target).onLoadMore();
        }
    }

    @Override
    public void onRequestEnd(Message msg) {
        if (target instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) target).handleResult(msg);
        }
    }

    public void cancel() {
    }

    public int getStartPage() {
        return 0;
    }

    public int getDefaultPage() {
        return -1;
    }

    public int getPageIndex(int page) {
        return page;
    }
}
