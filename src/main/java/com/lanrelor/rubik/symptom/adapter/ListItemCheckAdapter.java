/*
 * Shows a list of ListItemQuestionItem rows, each with a name and a check box, using the
 * list_item_check layout and the holder factory this class gives its FactoryAdapter base. Checking
 * goes through toggleCheck. It changes the item's checked flag in place, posts a CheckEvent
 * carrying the item id and new state on the shared bus, and rebinds the row.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestionItem;
import com.yaming.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCheckAdapter extends FactoryAdapter {

    public ListItemCheckAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(this, v);
    }

    // Flips the item's checked state, announces it on the bus and refreshes the row.
    public void toggleCheck(int position, View row) {
        // The cast assumes every element of the list given to the constructor is a
        // ListItemQuestionItem; any other element type throws ClassCastException here.
        ListItemQuestionItem item = (ListItemQuestionItem) getItem(position);
        item.checked = !item.checked;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.checked));
        new ViewHolder(this, row).bind(item);
    }

    /**
     * Holds the row's text view and check box, looked up once when the holder is built, so init
     * only has to set the text and the box's enabled state.
     */
    class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        final ListItemCheckAdapter adapter;
        TextView text;
        CheckableFontTextView checkBox;

        public ViewHolder(ListItemCheckAdapter adapter, View row) {
            this.adapter = adapter;
            text = ButterKnife.findById(row, R.id.list_item_check_text);
            checkBox = ButterKnife.findById(row, R.id.list_item_check);
        }

        @Override
        public void init(ListItemQuestionItem item) {
            text.setText(item.name);
            // A checked item gets a disabled check box and an unchecked item an enabled one; init
            // never sets the box's checked state itself.
            if (item.checked) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }
        }
    }

}
