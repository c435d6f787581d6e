/*
 * Shows a paged list of doctors for one department. When a row is tapped, it posts a DoctorEvent
 * with that doctor's id and name on the shared bus. The caller must put "type" and "id" in the
 * arguments before onCreate. Only type 1 produces a request, a DoctorListTask for that department
 * id.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.event.DoctorEvent;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment {

    int type;
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // Any type other than 1, including the default 0 when no arguments were set, yields a null
        // request listener.
        switch (type) {
            case 1:
                return new DoctorListTask(getActivity(), this).setFacultyId(id);
        }

        return null;
    }

    @Override
    protected final FactoryAdapter createAdapter(List objects) {
        return new ListItemDoctorAdapter(getActivity(), objects);
    }

    @Override
    public final void onListItemClick(ListView adapterView, View view, int position, long id) {
        super.onListItemClick(adapterView, view, position, id);
        if (isUsable()) {

            // The cast assumes every row is a ListItemDoctor from ListItemDoctorAdapter; whichever
            // bus subscriber receives the event decides what the tap does.
            ListItemDoctor entity = (ListItemDoctor) adapterView.getItemAtPosition(position);
            BusProvider.getInstance().post(new DoctorEvent(entity.id, entity.name));
        }
    }
}
