package com.yaming.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's widget library: a drop-down list of texts under a view. init inflates
 * the popup's layout; setItems fills the list found by setListViewId with rows of setItemLayout,
 * the text in setItemTextId; a tap closes the popup and tells the listener.
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context context;
    private final int layoutRes;
    private final List<ActionItem> items = new ArrayList<ActionItem>();
    private View content;
    private int listViewId;
    private int itemLayout;
    private int itemTextId;
    private OnItemOnClickListener listener;

    public TitlePopup(Context context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void init() {
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(content);
    }

    public void setListViewId(int listViewId) {
        this.listViewId = listViewId;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setItemTextId(int itemTextId) {
        this.itemTextId = itemTextId;
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public void setItems(String[] texts) {
        items.clear();
        for (String text : texts) {
            items.add(new ActionItem(text));
        }
        ListView list = (ListView) content.findViewById(listViewId);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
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
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(context).inflate(itemLayout, parent, false);
                }
                ((TextView) row.findViewById(itemTextId)).setText(items.get(position).getTitle());
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(items.get(position), position);
                }
            }
        });
    }

    /** Shows the list under anchor. */
    public void show(View anchor, View v) {
        showAsDropDown(anchor);
    }
}
