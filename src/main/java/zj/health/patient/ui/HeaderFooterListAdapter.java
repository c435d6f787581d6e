/*
 * Keeps its own references to the header and footer lists it hands to HeaderViewListAdapter, so
 * views added later go into the lists the superclass reads. Each change notifies the wrapped
 * adapter, so the list redraws with the new count.
 */
package zj.health.patient.ui;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Wraps a list's adapter with header and footer views that can be added and removed after the
 * adapter is set.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

    private final ListView list;
    private final ArrayList<ListView.FixedViewInfo> headers;
    private final ArrayList<ListView.FixedViewInfo> footers;
    private final E wrapped;

    public HeaderFooterListAdapter(ListView view, E adapter) {
        this(new ArrayList<ListView.FixedViewInfo>(), new ArrayList<ListView.FixedViewInfo>(), view, adapter);
    }

    /**
     * Taking the lists as arguments lets the same instances go both to super and to these fields.
     */
    private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> headers,
            ArrayList<ListView.FixedViewInfo> footers, ListView view, E adapter) {
        super(headers, footers, adapter);
        this.headers = headers;
        this.footers = footers;
        this.list = view;
        this.wrapped = adapter;
    }

    public HeaderFooterListAdapter<E> addHeader(android.view.View view) {
        headers.add(info(view));
        wrapped.notifyDataSetChanged();
        return this;
    }

    public HeaderFooterListAdapter<E> addFooter(android.view.View view) {
        footers.add(info(view));
        wrapped.notifyDataSetChanged();
        return this;
    }

    public boolean removeHeader(android.view.View view) {
        // super.removeHeader reports whether the view was in the list; the list is notified only
        // then, so removing an unknown view causes no redraw.
        boolean removed = super.removeHeader(view);
        if (removed) {
            wrapped.notifyDataSetChanged();
        }
        return removed;
    }

    public boolean removeFooter(android.view.View view) {
        boolean removed = super.removeFooter(view);
        if (removed) {
            wrapped.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public E getWrappedAdapter() {
        return wrapped;
    }

    private ListView.FixedViewInfo info(android.view.View view) {
        // FixedViewInfo is an inner class of ListView, so it needs the list instance. isSelectable
        // false keeps header and footer rows from being picked like items.
        ListView.FixedViewInfo info = list.new FixedViewInfo();
        info.view = view;
        info.isSelectable = false;
        return info;
    }
}
