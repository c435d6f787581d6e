/*
 * Loads and shows one assay report. The number arriving in the "patientCode" extra is handed to a
 * PhysicalAssayTask, which gets this activity as its listener. The result comes back through
 * onLoadFinish, and showDetail fills a six-row key/value summary and the per-item result list. The
 * ids of the loading and content panes are reported to BaseLoadViewActivity through
 * getLoadingViewId and getContentViewId.
 */
package com.lanrelor.rubik.report03;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.adapter.ListItemAssayItemAdapter;
import com.lanrelor.rubik.report03.model.AssayDetailModel;
import com.lanrelor.rubik.report03.task.PhysicalAssayTask;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.DetailKeyValueAdapter;
import zj.health.patient.model.KeyValueModel;

public class ReportPhysicalAssayActivity extends BaseLoadViewActivity {


    /**
     * patientCode here holds the assay number that the assay list sends for the tapped row.
     */
    String patientName, patientCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_assay);
        if (savedInstanceState==null){
            Intent intent = getIntent();
            if (intent!= null){
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        ButterKnife.inject(this);
        reportInfoList = ButterKnife.findById(this, R.id.report_report_jy_info);
        itemList = ButterKnife.findById(this, R.id.report_report_jy_list_item);

        signInfoLayout = ButterKnife.findById(this, R.id.sign_info);
        titlesLayout = ButterKnife.findById(this,R.id.list_titles);
        sensitivityHints = ButterKnife.findById(this,R.id.sensitivity_hints);

        new HeaderView(this).asChildPage().setTitle(R.string.report_jyd_detail);
        // All views are looked up before the task starts, so showDetail finds them set whenever
        // the result arrives.
        PhysicalAssayTask task = new PhysicalAssayTask(this, this);
        task.setAssayNo(patientCode);
        task.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    LinearListView reportInfoList, itemList;
    LinearLayout signInfoLayout,titlesLayout;
    RelativeLayout sensitivityHints;

    /**
     * A null model leaves every view untouched. The summary rows always appear in the same order:
     * code, name, audit name, send time, audit time and sample type, each labelled from a string
     * resource.
     */
    public final void showDetail(AssayDetailModel model) {

        if (model != null) {
            if (model != null) {
                ArrayList infoData = new ArrayList();
                infoData.add(new KeyValueModel(getString(R.string.report_code),model.assayNo));
                infoData.add(new KeyValueModel(getString(R.string.report_name),model.assayName));
                infoData.add(new KeyValueModel(getString(R.string.report_audit_name),model.auditName));
                infoData.add(new KeyValueModel(getString(R.string.report_send_time),model.sendTime));
                infoData.add(new KeyValueModel(getString(R.string.report_audit_time),model.auditTime));
                infoData.add(new KeyValueModel(getString(R.string.report_sample_type),model.sampleType));

                reportInfoList.setAdapter(new DetailKeyValueAdapter(this,infoData));
            }
            // Without items, the item list keeps its layout margins and the sensitivity hints keep
            // their layout visibility.
            if (model.items != null) {
                itemList.setAdapter(new ListItemAssayItemAdapter(this, model.items));

                // 10dp side margins for the item list
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Converts 10dp to pixels and rounds to the nearest pixel: at density 1.5, 1.5 x
                // 10 + 0.5 = 15.5, which truncates to 15 px; at density 2.0 the result is 20 px.
                params.leftMargin = (int) (dm.density  * 10 +0.5);
                params.rightMargin = (int) (dm.density  * 10 +0.5);
                itemList.setLayoutParams(params);
                sensitivityHints.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onLoadFinish(Object result) {
        // The cast assumes the task's result is an AssayDetailModel; a null result passes through
        // and shows nothing.
        showDetail((AssayDetailModel) result);
    }

    @Override
    protected final int getLoadingViewId() {
        // This is the view the base class treats as the loading indicator, while getContentViewId
        // names the pane that holds the report.
        return R.id.report_jy_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.report_jy_content;
    }
}
