/*
 * Loads and shows one examination report. The check number from the "patientCode" extra goes to a
 * PhysicalExaminationTask, with this activity as its listener. The result arriving in onLoadFinish
 * fills four text views with the study description, study time, report description and diagnosis.
 * Loading and content pane ids are given to BaseLoadViewActivity through the two id getters.
 */
package com.lanrelor.rubik.report03;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.model.PhysicalExaminationModel;
import com.lanrelor.rubik.report03.task.PhysicalExaminationTask;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportPhysicalExaminationActivity extends BaseLoadViewActivity {

    /**
     * patientCode carries the check serial number sent by the examination list.
     */
    String patientCode, patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_examination);
        if (savedInstanceState==null){
            Intent intent = getIntent();

            if (intent!=null){
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        }else{
            Bundles.restoreInstanceState(this,savedInstanceState);
        }

        nameView = ButterKnife.findById(this,R.id.report_name);
        dateView = ButterKnife.findById(this,R.id.report_date);
        resultView = ButterKnife.findById(this,R.id.report_result);
        conclusionView = ButterKnife.findById(this,R.id.report_conclusion);
        new HeaderView(this).asChildPage().setTitle(R.string.report_jcd_detail);

        // The four text views are found before the task starts, so showDetail can fill them
        // whenever the result arrives.
        PhysicalExaminationTask task = new PhysicalExaminationTask(this,this);
        task.setCheckNo(patientCode);
        task.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    TextView nameView,dateView,resultView,conclusionView;

    public final void showDetail(PhysicalExaminationModel model){
        // A null model leaves the views as the layout defines them.
        if(model!=null){
            nameView.setText(model.studyDescribe);
            dateView.setText(model.studyTime);
            resultView.setText(model.reportDescribe);
            conclusionView.setText(model.reportDiagnose);
        }
    }

    @Override
    public final void onLoadFinish(Object result) {
        // The cast assumes the task's result is a PhysicalExaminationModel.
        showDetail((PhysicalExaminationModel) result);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.exam_loading_view;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.exam_content_view;
    }
}
