/*
 * Shows one health entry's detail as a multi-type list and picks the loading task from an integer
 * type. id and type come from the arguments on first creation. When the fragment is recreated they
 * are saved and restored through Icepick's Bundles, so createRequestListener sees the same values
 * after a restore.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.adapter.DetailAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssayDetailTask;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment {

    long id;

    int type;

    /**
     * Both values go into the arguments so that the framework can recreate the fragment with them.
     */
    public static DetailFragment newInstance(long id, int type) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // With no arguments both fields stay 0, and type 0 matches no case in
            // createRequestListener, so no task is created.
            if (args != null) {
                id = args.getLong("id");
                type = args.getInt("type");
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
        // Types 1, 2 and 3 all use the assay detail task, type 4 uses the vaccine one, and any
        // other type returns null. For example, AssayDetailActivity passes 3 and so gets an
        // AssayDetailTask for its class id.
        switch (type) {
            case 1: case 2: case 3: {
                task = new AssayDetailTask(getActivity(), this).setId(id);
                break;
            }
            case 4: {
                task = new VaccineDetailTask(getActivity(), this).setId(id);
                break;
            }
        }
        return task;
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List list) {
        return new DetailAdapter(getActivity(), list);
    }
}
