package zj.health.patient;

import android.os.Message;

/**
 * The target side of a request (see RequestCallBackAdapter): onLoadMore when the request starts,
 * onDataLoaded with the parsed result, handleResult when it ends (msg.what 200 on success).
 */
public interface OnLoadingDialogListener {

    void onLoadMore();

    void onDataLoaded(Object data);

    /**
     * Called whatever the outcome; check msg.what for 200 before treating it as success.
     */
    void handleResult(Message msg);
}
