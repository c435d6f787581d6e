/*
 * Binds one PhysicalAssayDetailMode result row into an inflated list item. The constructor looks
 * up five child views once by id. bind then writes the item name, the reference range and unit
 * each behind a fixed label, and the raw result value. Last, it picks the state icon from the
 * item's pnFlag. ListItemAssayItemAdapter creates one holder for each inflated row in
 * createViewHolder.
 */
package com.lanrelor.rubik.report03.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.model.PhysicalAssayDetailMode;

import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

class ListItemAssayItemAdapter$ViewHolder implements ViewHolderFactory {
   final ListItemAssayItemAdapter adapter;

   /**
    * These package-private view fields are set once in the constructor and rewritten on every bind
    * of a non-null item.
    */
   TextView nameView;
   TextView rangeView;
   TextView resultView;
   TextView unitView;
   ImageView stateView;
   private final String rangeLabel;
   private final String unitLabel;
   private final String criticalHighCode;
   private final String highCode;
   private final String highLabel;
   private final String normalCode;
   private final String lowCode;
   private final String lowLabel;
   private final String criticalLowCode;
   private final String negativeCode;
   private final String positiveCode;
   private final String strongPositiveCode;
   private final String weakPositiveCode;
   private final String intermediateCode;

   @Override
   public final void bind(Object object) {
      // The cast throws ClassCastException if the list holds anything other than a
      // PhysicalAssayDetailMode; a null entry passes the cast and reaches the check below.
      PhysicalAssayDetailMode item = (PhysicalAssayDetailMode)object;
      // For a null item nothing is written, so the row keeps whatever text and icon its views
      // already show.
      if(item != null) {
         this.nameView.setText(item.itemName);
         // The label is joined in front of the raw value, so an item built by the no-arg
         // constructor shows the label followed by the text null. An item parsed from JSON shows
         // the label alone when the key was missing, since optString yields an empty string.
         this.rangeView.setText("参考范围：" + item.ref);
         // The result is shown as the raw string with no formatting; the unit is written
         // separately to its own view.
         this.resultView.setText(item.numVal);
         this.unitView.setText("单位：" + item.unit);
         // "高", "H" and "CH" all show the high icon. "N" clears the icon. "低", "L" and "CL" show
         // the low icon. "P" shows the positive icon. Any other flag clears the icon, so a reused
         // row keeps none of the previous item's. The match is exact and case-sensitive.
         if(!"高".equals(item.pnFlag) && !"H".equals(item.pnFlag) && !"CH".equals(item.pnFlag)) {
            if("N".equals(item.pnFlag)) {
               this.stateView.setImageDrawable(null);
            } else if(!"低".equals(item.pnFlag) && !"L".equals(item.pnFlag) && !"CL".equals(item.pnFlag)) {
               if("N".equals(item.pnFlag)) {
                  this.stateView.setImageResource(R.drawable.ico_report_negative);
               } else if("P".equals(item.pnFlag)) {
                  this.stateView.setImageResource(R.drawable.ico_report_positive);
               } else {
                  this.stateView.setImageDrawable(null);
               }
            } else {
               this.stateView.setImageResource(R.drawable.ico_report_lower);
            }
         } else {
            this.stateView.setImageResource(R.drawable.ico_report_height);
         }

      }
   }

   /**
    * Resolving the views here keeps bind free of lookups. The view must come from a layout holding
    * item_name, item_range, item_result, item_unit and item_state. If it does not, findById
    * returns null and bind fails with NullPointerException on its first setText.
    */
   public ListItemAssayItemAdapter$ViewHolder(ListItemAssayItemAdapter adapter, View view) {
      this.adapter = adapter;
      this.rangeLabel = "参考范围：";
      this.unitLabel = "单位：";
      this.criticalHighCode = "CH";
      this.highCode = "H";
      this.highLabel = "高";
      this.normalCode = "N";
      this.lowCode = "L";
      this.lowLabel = "低";
      this.criticalLowCode = "CL";
      this.negativeCode = "N";
      this.positiveCode = "P";
      this.strongPositiveCode = "S";
      this.weakPositiveCode = "R";
      this.intermediateCode = "I";
      this.nameView = ButterKnife.findById(view, R.id.item_name);
      this.rangeView = ButterKnife.findById(view, R.id.item_range);
      this.resultView = ButterKnife.findById(view, R.id.item_result);
      this.unitView = ButterKnife.findById(view, R.id.item_unit);
      this.stateView = ButterKnife.findById(view, R.id.item_state);
   }
}
