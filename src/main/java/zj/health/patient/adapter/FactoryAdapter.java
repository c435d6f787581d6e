package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items whose rows are inflated from getLayoutId; each new row gets the holder
 * that createViewHolder makes, kept as the row's tag and bound to the row's item.
 */
public abstract class FactoryAdapter extends BaseAdapter {

    /** Binds one item into the row it was made for. */
    public interface ViewHolderFactory {
        void bind(Object item);
    }

    /** A holder with the item's own type: bind hands the item to init. */
    public abstract static class ViewHolderFactoryAdapter<T> implements ViewHolderFactory {

        @Override
        public final void bind(Object item) {
            // This cast is unchecked. An item of the wrong type fails with ClassCastException in
            // init, not at compile time.
            init((T) item);
        }

        public abstract void init(T item);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected List items;

    public FactoryAdapter(Context context) {
        // Starts with an empty mutable list, so getCount is 0 until setItems is called.
        this(context, new ArrayList());
    }

    public FactoryAdapter(Context context, List items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Replaces the list reference and does not copy the contents, then asks the list to redraw.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem still needs a non-null list, but the list never
        // asks for a row when getCount is 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag. Only a fresh row is inflated and
        // given a holder, so every row from this adapter has a ViewHolderFactory tag.
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the layout's own layout params. The
            // list adds the row itself.
            convertView = inflater.inflate(getLayoutId(), parent, false);
            convertView.setTag(createViewHolder(convertView));
        }
        ((ViewHolderFactory) convertView.getTag()).bind(getItem(position));
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract ViewHolderFactory createViewHolder(View view);
}
