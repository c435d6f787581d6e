/*
 * Shows paged doctor search results for a keyword and opens DoctorDetailActivity for the tapped
 * doctor. newInstance stores the keyword in the arguments, onCreate reads it or restores it after
 * recreation, and createRequestListener builds a DoctorSearchListTask with it.
 * DoctorSearchActivity later changes the keyword through setKeyword, which affects only requests
 * built afterwards, so that activity also updates the existing request before refreshing.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * @category 医生搜索
 */

public class DoctorSearchFragment extends PagedItemFragment {

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();

        Bundle args = new Bundle();
        // A null keyword is stored as is, and onCreate reads it back as null.
        args.putString("keyword", keyword);

        fragment.setArguments(args);
        return fragment;
    }

    String keyword;

    public final void setKeyword(String key) {
        keyword = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle args = getArguments();

            if (args != null) {
                keyword = args.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty text reuses the same no-results tip that DoctorSearchActivity sets on its
        // search view.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The current keyword is passed through unchanged, null included when the intent carried
        // none.
        return new DoctorSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List objects) {
        return new ListItemDoctorAdapter(getActivity(), objects);
    }

    @Override
    public final int getEndLoadText() {
        return R.string.doctor_load_more;
    }

    @Override
    public final void onListItemClick(ListView adapterView, View view, int position, long id) {
        super.onListItemClick(adapterView, view, position, id);
        if (isUsable()) {
            ListItemDoctor entity = (ListItemDoctor) adapterView.getItemAtPosition(position);
            Intent it = new Intent(getActivity(), DoctorDetailActivity.class);
            // These are the same extras DoctorDetailActivity reads: the doctor id as "class_id"
            // and the name as "class_name".
            it.putExtra("class_id", entity.id);
            it.putExtra("class_name", entity.name);
            startActivity(it);
        }
    }
}
