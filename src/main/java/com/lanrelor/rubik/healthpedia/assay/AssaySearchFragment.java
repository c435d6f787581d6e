/*
 * Shows a paged list of assays that match a keyword. newInstance puts the keyword into the
 * arguments, onCreate reads it back, and createRequestListener hands it to an AssaySearchListTask.
 * The task's results fill the list through ListItemAssayAdapter. A tapped row opens
 * AssayDetailActivity with that assay's id and name.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.adapter.ListItemAssayAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The assays found for a keyword; a tap opens the assay's detail.
 */
public class AssaySearchFragment extends PagedItemFragment {

    /**
     * Reset from the arguments every time onCreate runs, so a value stored through setKeyword is
     * replaced by the argument when the fragment is created again. It is null if the arguments
     * hold no keyword.
     */
    String keyword;

    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment fragment = new AssaySearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /** Only stores the keyword; the caller sets it on the request too and refreshes. */
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty text is the no-search-result message, shown when the keyword matches nothing.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The keyword is copied into the task when the listener is built, so it must already be
        // set when this method runs.
        return new AssaySearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemAssayAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // A tap is ignored while isItemClickable returns false. Otherwise the detail screen gets
        // the assay under class_id and class_name, the same extras the catalogue uses.
        if (isItemClickable()) {
            ListItemAssayModel item = (ListItemAssayModel) l.getItemAtPosition(position);
            Intent it = new Intent(getActivity(), AssayDetailActivity.class);
            it.putExtra("class_id", item.id);
            it.putExtra("class_name", item.name);
            startActivity(it);
        }
    }
}
