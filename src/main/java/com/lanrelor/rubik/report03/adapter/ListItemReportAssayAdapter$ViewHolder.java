/*
 * Binds an AssayListItemMode into a report list row, writing the assay name into check_name and
 * the send time into check_date; the constructor resolves both views once.
 */
package com.lanrelor.rubik.report03.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.model.AssayListItemMode;

import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

class ListItemReportAssayAdapter$ViewHolder implements ViewHolderFactory {
    final ListItemReportAssayAdapter adapter;
    TextView nameView;
    TextView dateView;

    @Override
    public final void bind(Object object) {
        // There is no null guard here: a null list entry makes the first field read throw
        // NullPointerException, and any other element type fails the cast.
        AssayListItemMode item = (AssayListItemMode) object;
        this.nameView.setText(item.assayName);
        this.dateView.setText(item.sendTime);
    }

    public ListItemReportAssayAdapter$ViewHolder(ListItemReportAssayAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameView = ButterKnife.findById(view, R.id.check_name);
        this.dateView = ButterKnife.findById(view, R.id.check_date);
    }
}
