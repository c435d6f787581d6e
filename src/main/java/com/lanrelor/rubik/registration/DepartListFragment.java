/*
 * Shows the registration department list, which is loaded page by page through
 * ListRegisterDepartTask by the PagedItemFragment base. Tapping a department posts a
 * RegisterDepartEvent carrying its code and name on the shared bus. Once bindSearchView connects a
 * CustomSearchView, onSearch filters the departments already loaded into items by a substring
 * match on deptName. It then swaps in a new adapter over the matches and shows the empty view when
 * nothing matched.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.event.RegisterDepartEvent;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartTask;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartListFragment extends PagedItemFragment implements
        CustomSearchView.OnSearchListener {

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    private CustomSearchView searchView;

    /**
     * This must be called before searching can work, since it registers this fragment as the
     * search listener and makes the view visible.
     */
    public final void bindSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
        this.searchView.setOnSearchListener(this);
        this.searchView.show();
        searchView.setHint(R.string.depart_searh_hint);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty text is the search-result message because the empty view is also shown when a
        // filter matches nothing.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List result) {
        return new ListItemRegisterDapartListAdapter(getActivity(), result);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base class decides whether taps count, so clicks can be ignored while it reports
        // items as not clickable.
        if (isItemClickable()) {
            ListItemRegisterDepartModel deptModel = (ListItemRegisterDepartModel) l
                    .getItemAtPosition(position);
            RegisterDepartEvent event = new RegisterDepartEvent(
                    deptModel.deptCode, deptModel.deptName);
            // The department is not opened here; subscribers to RegisterDepartEvent on the bus
            // decide what happens next.
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public final int getEndLoadText() {
        return R.string.depart_load_more;
    }

    /**
     * This list is reused across searches and cleared at the start of each one.
     */
    private ArrayList filteredList;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onSearch(String query) {
        // Before any page has loaded, a search does nothing and the current adapter stays in
        // place.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (filteredList == null) {
            filteredList = new ArrayList();
        } else {
            filteredList.clear();
        }
        // A null or blank query shows every loaded department again.
        if (query == null || TextUtils.isEmpty(query.trim())) {
            filteredList.addAll(items);
        } else {
            for (ListItemRegisterDepartModel deptModel : (List<ListItemRegisterDepartModel>) items) {
                // The match is case-sensitive and the query is not trimmed: "ent" matches
                // "Dentistry", while "Ent" or " ent" does not.
                if (deptModel.deptName.contains(query)) {
                    filteredList.add(deptModel);
                }
            }
        }
        // A fresh adapter replaces the one from createAdapter, so the list now shows only
        // filteredList.
        getListView().setAdapter(
                new ListItemRegisterDapartListAdapter(getActivity(),
                        filteredList));

        if (filteredList.isEmpty()) {
            // The empty view is made visible when no department matched, and hidden otherwise.
            ViewUtils.setGone(emptyView, false);
        } else {
            ViewUtils.setGone(emptyView, true);
        }

    }

    @Override
    public final boolean hasSearchAction() {
        // Returning true tells the base class that this fragment offers a search action.
        return true;
    }
}
