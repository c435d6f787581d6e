/*
 * Lists department classes for one level of DiseaseDepartActivity: type 1 fetches the first level,
 * and any other type fetches the children of the stored id. A tap reopens DiseaseDepartActivity
 * with the type raised by one and the tapped row's id and name. Level 1 thus leads to level 2, and
 * level 2 to the disease list at type 3. The type and id are kept in the fragment's arguments.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.DepartListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDepartModel;
import com.lanrelor.rubik.disease.task.DepartFristClassListTask;
import com.lanrelor.rubik.disease.task.DepartSecondClassListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The department classes: type 1 the first level, type 2 the classes under class id. A row opens
 * the next level: the second level's classes, then the class's diseases.
 */
public class DepartClassFragment extends PagedItemFragment {

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Only type 1 uses the first-level task; every other type is treated as a lookup under the
        // id argument.
        if (getArguments().getInt("type") == 1) {
            return new DepartFristClassListTask(getActivity(), this);
        }
        // The id is unused for type 1; for other types it is the parent class, passed to
        // setClassFid before the task runs.
        return new DepartSecondClassListTask(getActivity(), this).setClassFid(getArguments().getLong("id"));
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new DepartListAdapter(getActivity(), list);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        if (isItemClickable()) {
            ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), DiseaseDepartActivity.class);
            // Example: a tap at type 1 starts type 2 listing that class's children, and a tap at
            // type 2 starts type 3, which the activity turns into the disease list.
            i.putExtra("type", getArguments().getInt("type") + 1);
            // class_id becomes the next screen's id argument and class_name its title.
            i.putExtra("class_id", item.id);
            i.putExtra("class_name", item.name);
            startActivity(i);
        }
    }
}
