/*
 * Makes one loading dialog on the first request start and reuses it after that. onLoadMore shows
 * it, handleResult dismisses it, and onDataLoaded passes the data to onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.utils.DialogHelper;

/**
 * A screen whose requests show the loading dialog while they run; the result arrives in
 * onLoadFinish.
 */
public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener {

    private Dialog loadingDialog;

    @Override
    public void onLoadMore() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        // Not shown on a finishing screen, and not shown again when requests overlap.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void handleResult(Message msg) {
        // Null when no request has started yet.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDataLoaded(Object data) {
        onLoadFinish(data);
    }

    public void onLoadFinish(Object result) {
    }
}
