/*
 * Pages the user's booking history through ListUserBookHistoryTask into
 * ListItemBookHistoryAdapter. Tapping a row opens UserRegisterDetailActivity for a result with the
 * row's registerId, and when that screen returns result code 1002 under this fragment's request
 * code the list is refreshed.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.rubik.registration.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.utils.Toaster;

public class UserBookHistoryFragment extends PagedItemFragment {

    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Request code for the detail screen; the parameter of the same name in onActivityResult
     * shadows it, hence this.requestCode there.
     */
    private final int requestCode = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 111 marks the detail screen started below and 1002 triggers the
        // reload; any other result leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == 1002) {
            refresh();
        }
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    @Override
    public final void onLoadFinish(List items) {
        // An empty or null page shows a hint, while the screen is there, but is still passed on so
        // the base class updates its state.
        if ((items == null || items.size() == 0) && isUsable()) {
            Toaster.showLong(getActivity(), R.string.tip_no_data);
        }
        super.onLoadFinish(items);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // The base class handles the click first; the detail screen opens only while
        // isItemClickable() allows it, and the row is cast to the history model to read its
        // registerId.
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent it = new Intent(getActivity(), UserRegisterDetailActivity.class);
            it.putExtra("id", model.registerId);
            startActivityForResult(it, requestCode);
        }
    }
}
