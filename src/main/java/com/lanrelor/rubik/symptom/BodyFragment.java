/*
 * Shows a paged list of body items and broadcasts the one the user taps. The overrides give the
 * paging base class an empty starting list, a BodyListTask as the page loader and a
 * BodyListAdapter for the rows. When the base class allows clicks, a tap posts a BodyEvent
 * carrying that item's id and name on the shared bus. contentType comes from the "type" argument
 * on first creation and from saved state after recreation.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.BodyListAdapter;
import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.lanrelor.rubik.symptom.model.ListItemBodyModel;
import com.lanrelor.rubik.symptom.task.BodyListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class BodyFragment extends PagedItemFragment {

  int contentType;

  /**
   * Always stores type 1 in the arguments, so a fragment built here starts with contentType 1.
   */
  public static BodyFragment newInstance() {
    BodyFragment fragment = new BodyFragment();
    Bundle args = new Bundle();
    args.putInt("type", 1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle state) {
    super.onCreate(state);
    if (state == null) {
      Bundle args = getArguments();
      if (args != null) {
        contentType = args.getInt("type");
      }
    } else {
      // On recreation the arguments are not read again; Bundles restores the fragment's saved
      // fields instead.
      Bundles.restoreInstanceState(this, state);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundles.saveInstanceState(this, outState);
  }

  @Override protected final List createItems() {
    return new ArrayList<>();
  }

  @Override protected final ListPagerRequestListener createRequestListener() {
    return new BodyListTask(getActivity(), this);
  }

  @Override protected final FactoryAdapter createAdapter(List data) {
    return new BodyListAdapter(getActivity(), data);
  }

  @Override public final void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);
    if (isItemClickable()) {
      ListItemBodyModel item = (ListItemBodyModel) l.getItemAtPosition(position);
      BodyEvent event = new BodyEvent(item.id, item.name);
      BusProvider.getInstance().post(event);
    }
  }
}
