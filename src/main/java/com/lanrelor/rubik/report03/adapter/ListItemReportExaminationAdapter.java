/*
 * Adapter for the examination report list. It reuses the list_item_report_examination layout and
 * creates a ListItemReportExaminationAdapter$ViewHolder for each inflated row.
 */
package com.lanrelor.rubik.report03.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.report03.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemReportExaminationAdapter extends FactoryAdapter {

    public ListItemReportExaminationAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        // This is the same layout the assay list uses, so both holders can find check_name and
        // check_date in it.
        return R.layout.list_item_report_examination;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View v) {
        return new ListItemReportExaminationAdapter$ViewHolder(this, v);
    }
}
