/*
 * Subclasses name two views by id. onLoadMore shows the loading view and hides the content, and
 * handleResult does the reverse. onDataLoaded passes the data, cast to T, to onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;

/**
 * A screen that shows its loading view in place of its content while a request runs; the result
 * arrives in onLoadFinish.
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener {

    protected abstract int getLoadingViewId();

    protected abstract int getContentViewId();

    public void showLoading() {
        setShown(getLoadingViewId(), true);
        setShown(getContentViewId(), false);
    }

    public void hideLoading() {
        setShown(getLoadingViewId(), false);
        setShown(getContentViewId(), true);
    }

    private void setShown(int id, boolean shown) {
        View view = findViewById(id);
        // A missing id is skipped, so a layout may lack either view.
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        showLoading();
    }

    @Override
    public void handleResult(Message msg) {
        hideLoading();
    }

    @Override
    public void onDataLoaded(Object data) {
        // The cast is unchecked: a wrong type fails only where the subclass uses the result.
        onLoadFinish((T) data);
    }

    public void onLoadFinish(T result) {
    }
}
