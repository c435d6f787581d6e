/*
 * Pages through a patient's examination reports. The card value and name from its arguments become
 * the search parameters of an ExaminationListTask, and loaded rows are shown through a
 * ListItemReportExaminationAdapter. After each load, the first row's patient name is sent to the
 * host ReportExaminationListActivity, or a no-result message is shown instead. Tapping a row opens
 * ReportPhysicalExaminationActivity for that examination, and the list, listener and adapter come
 * from PagedItemFragment hooks.
 */
package com.lanrelor.rubik.report03;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.adapter.ListItemReportExaminationAdapter;
import com.lanrelor.rubik.report03.model.ExaminationListItemMode;
import com.lanrelor.rubik.report03.task.ExaminationListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportExaminationListFragment extends PagedItemFragment {

    String treateCard, patientName;

    /**
     * Stores the card value under "treateCard" and the name under "name", the keys onCreate reads
     * on a first creation.
     */
    public static ReportExaminationListFragment newInstance(String treateCard, String name) {
        ReportExaminationListFragment instance = new ReportExaminationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("treateCard", treateCard);
        bundle.putString("name", name);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a first creation; a recreated fragment hands its saved bundle
        // to Bundles instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                treateCard = args.getString("treateCard");
                patientName = args.getString("name");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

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
        // The task is built with the card and name read in onCreate, both null if no arguments
        // were given.
        ExaminationListTask task = new ExaminationListTask(getActivity(), this);
        task.setSearchParams(treateCard, patientName);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        // Unlike the assay list, this adapter is given no keyword.
        return new ListItemReportExaminationAdapter(getActivity(), list);
    }

    @Override
    public final void onLoadFinish(List list) {
        // The first result's patient name fills the header, unless the screen is already gone (a
        // rotation during the load); an empty or null list shows the no-result message instead.
        if (list != null && list.size() != 0) {
            if (isUsable()) {
                ((ReportExaminationListActivity) getActivity()).showTip(((ExaminationListItemMode) list.get(0)).patientname);
            }
        } else {
            showMessage(R.string.tip_no_searh_result);
        }

        // Called after the tip or message, so the base class receives every result, including an
        // empty or null one.
        super.onLoadFinish(list);
    }


    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ExaminationListItemMode mode = (ExaminationListItemMode) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),ReportPhysicalExaminationActivity.class);
            // The check serial number is sent under "patientCode", which the detail screen passes
            // to its task as the check number.
            intent.putExtra("patientCode",mode.checkserialnum);
            intent.putExtra("patientName",mode.patientname);
            startActivity(intent);
        }
    }
}
