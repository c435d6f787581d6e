/*
 * Lists diseases matching a keyword held in the fragment's arguments. The activity can change the
 * keyword later through setKeyword, which updates both the arguments and the live request, then
 * refreshes.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.DiseaseListFragment;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The diseases whose name holds the keyword; a row opens the disease's detail.
 */
public class DiseaseSearchFragment extends DiseaseListFragment {

    public static DiseaseSearchFragment newInstance(String keyword) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /** Searches again for the new keyword, from the first page. */
    public final void setKeyword(String keyword) {
        // Writing the arguments too means a recreated fragment builds its request with the latest
        // keyword, not the first one.
        getArguments().putString("keyword", keyword);
        ((DiseaseSearchListTask) getRequest()).setKeyword(keyword);
        // Comes after both updates, so the reload queries the new keyword.
        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the base's empty text with a no-result message for searches.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The keyword may be null when the activity got no keyword extra; it is passed to the task
        // as it is.
        return new DiseaseSearchListTask(getActivity(), this).setKeyword(getArguments().getString("keyword"));
    }
}
