/*
 * Hosts a list filled by a request. onViewCreated finds the views, creates items once and wraps
 * createAdapter's adapter in a HeaderFooterListAdapter. onActivityCreated starts the first load
 * only when items is empty. Data passed to onDataLoaded reaches onLoadFinish, which clears items
 * unless nextPage is set and then notifies the wrapped adapter. handleResult clears the loading
 * and page flags. The fragment and its adapter share the same items list, so the list must be
 * changed in place and never replaced.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.resource.R;
import com.yaming.utils.ViewUtils;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.utils.Toaster;

/**
 * A list filled by a request: the progress bar shows until the first result, then the list, or
 * the empty text when it has no rows. The task hands each result to onLoadFinish; a page asked for
 * with requestNextPage is added to the rows, any other result replaces them.
 */
public abstract class ItemListFragment extends DialogFragment implements OnLoadingDialogListener {

    protected List items;
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    protected ListPagerRequestListener requestListener;
    private HeaderFooterListAdapter<BaseAdapter> headerFooterAdapter;
    private boolean loading;
    private boolean nextPage;
    /**
     * -1 means no row has been tapped yet; isItemClickable rejects it.
     */
    private int clickedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.list_view);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(R.id.list_empty_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting the header count turns the list position into an index into items;
                // tapping a header gives a negative index.
                clickedPosition = position - listView.getHeaderViewsCount();
                onListItemClick(listView, view, position, id);
            }
        });
        // items is kept across onDestroyView, so a recreated view reuses the loaded rows instead
        // of building a new list.
        if (items == null) {
            items = createItems();
        }
        configureList(getActivity(), listView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-empty items means rows are already loaded, for example after the view was
        // recreated, so the list is shown without a new request.
        if (items.isEmpty()) {
            setListShown(false);
            // The listener is created once and kept, so refresh and requestNextPage reuse it.
            if (requestListener == null) {
                requestListener = createRequestListener();
            }
            loading = true;
            requestListener.execute();
        } else {
            setListShown(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped so that a result arriving after the view is gone skips the UI
        // work; setListShown and handleResult check listView for null.
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    protected void configureList(Activity activity, ListView listView) {
        headerFooterAdapter = new HeaderFooterListAdapter<BaseAdapter>(listView, createAdapter(items));
        listView.setAdapter(headerFooterAdapter);
    }

    public HeaderFooterListAdapter<BaseAdapter> getHeaderFooterAdapter() {
        return headerFooterAdapter;
    }

    public ListView getListView() {
        return listView;
    }

    public ListPagerRequestListener getRequest() {
        return requestListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads again from the first page. */
    public void refresh() {
        if (requestListener != null) {
            // With nextPage false, onLoadFinish replaces the rows with the first page.
            nextPage = false;
            loading = true;
            requestListener.execute();
        }
    }

    public void requestNextPage() {
        if (requestListener != null) {
            // With nextPage true, onLoadFinish appends the page instead of clearing the rows.
            nextPage = true;
            loading = true;
            requestListener.requestNextPage();
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDataLoaded(Object data) {
        onLoadFinish((List) data);
    }

    @Override
    public void handleResult(Message msg) {
        loading = false;
        nextPage = false;
        // Any what other than 200 still swaps the progress bar for the list, so a failed load does
        // not leave the spinner up.
        if (msg.what != 200) {
            setListShown(true);
        }
        if (listView != null) {
            // The empty view is attached only after a result, so it cannot appear while the first
            // load is still running.
            listView.setEmptyView(emptyView);
        }
    }

    public void onLoadFinish(List result) {
        // Example: items holds 20 rows. After requestNextPage, a 20-row page makes 40; after
        // refresh or the first load, it makes 20.
        if (!nextPage) {
            items.clear();
        }
        items.addAll(result);
        // nextPage is also reset here, so a later plain result replaces the rows even if
        // handleResult has not run yet.
        nextPage = false;
        if (headerFooterAdapter != null) {
            // HeaderViewListAdapter passes observers through to the wrapped adapter, so notifying
            // the wrapped adapter redraws the list.
            headerFooterAdapter.getWrappedAdapter().notifyDataSetChanged();
        }
        setListShown(true);
    }

    /** Whether the row last tapped is one of the items, not a header, footer or a gone screen. */
    protected boolean isItemClickable() {
        // Example: with one header and 5 items, list position 0 gives -1 and position 6 gives 5,
        // and both are rejected.
        return isUsable() && clickedPosition >= 0 && clickedPosition < items.size();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public void setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }

    public void showMessage(int resId) {
        if (isUsable()) {
            Toaster.show(getActivity(), resId);
        }
    }

    private void setListShown(boolean shown) {
        if (listView != null) {
            ViewUtils.setGone(progressBar, shown);
            ViewUtils.setGone(listView, !shown);
            if (!shown) {
                ViewUtils.setGone(emptyView, true);
            }
        }
    }

    protected abstract List createItems();

    protected abstract ListPagerRequestListener createRequestListener();

    protected abstract BaseAdapter createAdapter(List items);
}
