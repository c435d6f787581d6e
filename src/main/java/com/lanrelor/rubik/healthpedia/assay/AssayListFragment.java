/*
 * Lists assay classes at one of three levels, picked by type, and announces taps through the
 * shared bus. type and id come from the arguments on first creation and from Icepick's saved state
 * afterwards. createRequestListener then picks the paged task: type 1 needs no id, while types 2
 * and 3 pass id as the parent class. A tapped row posts an AssayEvent with that row's id and name,
 * which a registered screen such as AssayCategoryActivity turns into navigation.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.adapter.ListItemAssayAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssayFristClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySecondClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssayThirdClassListTask;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssayListFragment extends PagedItemFragment {

    int type;
    long id;

    public static AssayListFragment newInstance(int type, long id) {
        AssayListFragment fragment = new AssayListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // Without arguments type stays 0, which matches no case, so no task is created.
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
        ListPagerRequestListener task = null;
        // For example, newInstance(2, 7) leads to an AssaySecondClassListTask with class id 7; any
        // type other than 1 to 3 returns null.
        switch (type) {
            case 1:
                task = new AssayFristClassListTask(getActivity(), this);
                break;
            case 2:
                task = new AssaySecondClassListTask(getActivity(), this).setClassId(id);
                break;
            case 3:
                task = new AssayThirdClassListTask(getActivity(), this).setClassId(id);
                break;
            default:
                break;
        }
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemAssayAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored while isItemClickable returns false.
        if (isItemClickable()) {
            ListItemAssayModel item = (ListItemAssayModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new AssayEvent(item.id, item.name));
        }
    }
}
