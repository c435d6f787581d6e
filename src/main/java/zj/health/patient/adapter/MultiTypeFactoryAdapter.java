/*
 * Works like FactoryAdapter, except that each item picks its own row type. getView asks
 * getItemViewType for the type, inflates that type's layout for a fresh row and stores the factory
 * from createFactory as the row's tag. It then binds the item with its position and this adapter.
 * ListView recycles a row only for items of the same type, so a row's tag always matches its
 * layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * A list adapter whose items tell their row type (MultiTypeViewTypeListener); each type has its
 * own layout and holder.
 */
public abstract class MultiTypeFactoryAdapter extends BaseAdapter {

    /** Binds one item into a row of its type. */
    public interface MultiTypeViewHolderFactory {
        void bind(Object item, int position, MultiTypeFactoryAdapter adapter);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected List items;

    public MultiTypeFactoryAdapter(Context context, List items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must implement MultiTypeViewTypeListener, or this cast throws
        // ClassCastException.
        return ((MultiTypeViewTypeListener) getItem(position)).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // Types must lie in 0..1: a getViewType outside that range breaks ListView's recycling of
        // rows.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(type), parent, false);
            // A factory is made only for a fresh row and recycled rows keep theirs, so
            // createFactory must not hold on to one particular item.
            convertView.setTag(createFactory(convertView, type));
        }
        ((MultiTypeViewHolderFactory) convertView.getTag()).bind(getItem(position), position, this);
        return convertView;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract MultiTypeViewHolderFactory createFactory(View view, int viewType);
}
