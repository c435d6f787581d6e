/*
 * Inflates the manual tab's layout and wires its submit button to start the education manual
 * activity.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.rubik.manual.EducationMainActivity;
import com.lanrelor.wuhu2.R;

import zj.health.patient.activitys.base.BaseFragment;

/**
 * The reading centre's health manual tab: its button opens the manual.
 */
public class ManualEntryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_article_manual, container, false);
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new manual screen; the intent carries no extras.
                startActivity(new Intent(getActivity(), EducationMainActivity.class));
            }
        });
        return view;
    }
}
