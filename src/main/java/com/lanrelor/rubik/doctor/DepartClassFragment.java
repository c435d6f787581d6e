/*
 * Shows a paged list of departments for one hospital. When a row is tapped, it posts a DepartEvent
 * with that department's id and name on the shared bus instead of opening a screen itself.
 * newInstance packs the id into the arguments, and onCreate reads it back or restores it from
 * saved state. createRequestListener then hands it to HospitalDepartListTask as the hospital id,
 * so the arguments must be set before onCreate runs.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.DepartListAdapter;
import com.lanrelor.rubik.doctor.event.DepartEvent;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.lanrelor.rubik.doctor.task.HospitalDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartClassFragment extends PagedItemFragment {

    /**
     * @category 包装各科室分类
     *
     * @param id 父类id
     * @return 子类碎片
     */
    public static DepartClassFragment newInstance(long id) {
        DepartClassFragment fragment = new DepartClassFragment();

        Bundle args = new Bundle();
        // type is always 3 for fragments made here; only id varies, and onCreate reads both back.
        args.putInt("type", 3);
        args.putLong("id", id);

        fragment.setArguments(args);
        return fragment;
    }

    int type;
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on first creation; after a restore, Bundles.restoreInstanceState
        // fills type and id from the saved state instead, so setArguments must happen before the
        // fragment is attached.
        if (savedInstanceState == null) {
            Bundle args = getArguments();

            if (args != null) {
                type = args.getInt("type");
                id = args.getLong("id");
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


        // The id from the arguments is used as a hospital id; DepartmentListActivity passes
        // AppConfig.hospitalId here.
        return new HospitalDepartListTask(getActivity(), this).setHospitalId(id);
    }

    @Override
    protected final FactoryAdapter createAdapter(List objects) {
        return new DepartListAdapter(getActivity(), objects);
    }

    @Override
    public final void onListItemClick(ListView adapterView, View view, int position, long id) {
        super.onListItemClick(adapterView, view, position, id);
        if (isUsable()) {

            // The cast assumes every row holds a ListItemDepartModel. Any bus subscriber, such as
            // DepartmentListActivity, decides what a tap then opens.
            ListItemDepartModel entity = (ListItemDepartModel) adapterView.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(entity.id, entity.name));
        }
    }
}
