/*
 * Adapter for the assay report list. It supplies the list_item_report_examination layout, which it
 * shares with ListItemReportExaminationAdapter, and creates a
 * ListItemReportAssayAdapter$ViewHolder for each row.
 */
package com.lanrelor.rubik.report03.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.report03.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemReportAssayAdapter extends FactoryAdapter {
    private String keyword;
    public ListItemReportAssayAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_report_examination;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View v) {
        return new ListItemReportAssayAdapter$ViewHolder(this, v);
    }

    /**
     * Only stores the value: it does not refresh or filter the rows, and the holder's bind does
     * not read it.
     */
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
