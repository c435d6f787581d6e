/*
 * Pages through a patient's assay reports. The host activity's patient code and name arrive as
 * arguments and become the search parameters of an AssayListTask, and loaded rows are shown
 * through a ListItemReportAssayAdapter. When a page finishes, the first row's patient name is
 * pushed up to the host ReportAssayListActivity, and tapping a row opens
 * ReportPhysicalAssayActivity for that assay. The list, request listener and adapter are supplied
 * through PagedItemFragment hooks.
 */
package com.lanrelor.rubik.report03;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.adapter.ListItemReportAssayAdapter;
import com.lanrelor.rubik.report03.model.AssayListItemMode;
import com.lanrelor.rubik.report03.task.AssayListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportAssayListFragment extends PagedItemFragment {

    String treateCard , patientName;

    /**
     * Stores the card value under "treateCard" and the name under "name", the same keys onCreate
     * reads back on a first creation.
     */
    public static ReportAssayListFragment newInstance(String treateCard,String name) {
        ReportAssayListFragment instance = new ReportAssayListFragment();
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
        if(savedInstanceState==null){
            Bundle bundle = getArguments();
            if (bundle!=null){
                treateCard = bundle.getString("treateCard");
                patientName = bundle.getString("name");
            }
        }else {
            Bundles.restoreInstanceState(this,savedInstanceState);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    protected final List createItems() {
        // An empty raw list; rows are cast to AssayListItemMode wherever they are read.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The task receives the card and name read in onCreate, both null if no arguments were
        // given.
        AssayListTask task = new AssayListTask(getActivity(), this);
        task.setSearchParams(treateCard, patientName);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        ListItemReportAssayAdapter adapter = new ListItemReportAssayAdapter(getActivity(), list);
        // The adapter also receives the card value as its keyword.
        adapter.setKeyword(treateCard);
        return adapter;
    }

    @Override
    public final void onLoadFinish(List list) {
        // Any non-empty result shows the header tip with the first item's patient name, unless the
        // screen is already gone (a rotation during the load); an empty or null list shows the
        // no-result message.
        if (list != null && list.size() != 0) {
            if (isUsable()) {
                ((ReportAssayListActivity) getActivity()).showTip(((AssayListItemMode) list.get(0)).patientName);
            }
        } else {
            showMessage(R.string.tip_no_searh_result);
        }

        // Runs after the tip or message, so the base class receives every result, including an
        // empty or null one.
        super.onLoadFinish(list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            AssayListItemMode mode = (AssayListItemMode) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportPhysicalAssayActivity.class);
            // The assay number travels under the "patientCode" key, which the detail screen passes
            // to its task as the assay number to load.
            intent.putExtra("patientCode",mode.assayNo);
            intent.putExtra("patientName",mode.patientName);
            startActivity(intent);
        }
    }
}
