/*
 * Binds an ExaminationListItemMode into a list row, putting the study description in check_name
 * and the study time in check_date. These are the same two view ids the assay list row uses.
 */
package com.lanrelor.rubik.report03.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.model.ExaminationListItemMode;

import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

class ListItemReportExaminationAdapter$ViewHolder implements ViewHolderFactory {
   final ListItemReportExaminationAdapter adapter;
   TextView nameView;
   TextView dateView;

   @Override
   public final void bind(Object object) {
      // There is no null guard: a null entry throws NullPointerException at the first field read.
      // Fields left null by the no-arg constructor reach setText as null and show as empty text.
      ExaminationListItemMode item = (ExaminationListItemMode)object;
      this.nameView.setText(item.studyscription);
      this.dateView.setText(item.studytime);
   }

   public ListItemReportExaminationAdapter$ViewHolder(ListItemReportExaminationAdapter adapter, View view) {
      this.adapter = adapter;
      this.nameView = ButterKnife.findById(view, R.id.check_name);
      this.dateView = ButterKnife.findById(view, R.id.check_date);
   }
}
