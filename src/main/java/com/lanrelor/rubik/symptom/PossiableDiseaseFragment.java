/*
 * Lists possible diseases for a set of symptoms and question answers and opens a detail screen for
 * the one tapped. The two id lists arrive as strings in the arguments, or from saved state after
 * recreation. createRequestListener passes them to a PossiableDiseaseListTask, whose pages are
 * shown through a DiseaseListAdapter. When the base class allows clicks, a tap starts the detail
 * activity by class name, with the disease's id and name as extras.
 */
package com.lanrelor.rubik.symptom;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;
import com.lanrelor.rubik.symptom.task.PossiableDiseaseListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossiableDiseaseFragment extends PagedItemFragment {
  String symptomIds;
  String questionOptionIds;

  public static PossiableDiseaseFragment newInstance(
      String symptomList, String questionOptionList) {
    PossiableDiseaseFragment fragment = new PossiableDiseaseFragment();
    Bundle args = new Bundle();
    args.putString("symptom_id_list", symptomList);
    args.putString("question_option_id_list", questionOptionList);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle state) {
    super.onCreate(state);
    if (state == null) {
      Bundle args = getArguments();
      if (args != null) {
        symptomIds = args.getString("symptom_id_list");
        questionOptionIds = args.getString("question_option_id_list");
      }
    } else {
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
    // Reads symptomIds and questionOptionIds, so onCreate must have filled them before the base
    // class asks for the loader.
    return new PossiableDiseaseListTask(getActivity(), this).setSymptomAndOptions(symptomIds,
        questionOptionIds);
  }

  @Override protected final FactoryAdapter createAdapter(List data) {
    return new DiseaseListAdapter(getActivity(), data);
  }

  @Override public final void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);
    if (isItemClickable()) {
      ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
      Intent i = new Intent();
      // The target is named by a string, so a renamed or missing DiseaseDetailActivity is caught
      // only at run time, when startActivity throws ActivityNotFoundException.
      i.setComponent(new ComponentName(getActivity(),
          "com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity"));
      i.putExtra("class_id", item.id);
      i.putExtra("class_name", item.name);
      startActivity(i);
    }
  }
}
