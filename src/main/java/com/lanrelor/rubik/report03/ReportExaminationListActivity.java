/*
 * Hosts the examination-report list for one patient. It reads the patient code and name from the
 * launching intent, shows the code in the header strip, and puts a ReportExaminationListFragment
 * built from them into the list container. The name strip appears only after the fragment loads a
 * non-empty page and calls showTip.
 */
package com.lanrelor.rubik.report03;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportExaminationListActivity extends BaseFragmentActivity {


    private RelativeLayout tipLayout;
    private TextView nameView;
    private TextView medicardView;

    /**
     * Filled from the "patientCode" and "patientName" extras set by the search screen; the code
     * becomes the fragment's card value.
     */
    String patientCode, patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_examination_fragment);
        // Extras are read only on a first creation; a recreated activity hands its saved bundle to
        // Bundles instead.
        if (savedInstanceState==null){
            Intent intent = getIntent();
            if (intent!= null){
                patientCode = intent.getExtras().getString("patientCode");
                patientName = intent.getExtras().getString("patientName");
            }
        }else{
            Bundles.restoreInstanceState(this,savedInstanceState);
        }

        tipLayout = ButterKnife.findById(this, R.id.top_tip);
        nameView = ButterKnife.findById(this, R.id.name);
        medicardView = ButterKnife.findById(this, R.id.medicard);
        medicardView.setText(patientCode);
        new HeaderView(this).asChildPage().setTitle(R.string.report_jcd_list);
        // Argument order matters here: newInstance takes the card value first and the name second.
        ReportExaminationListFragment fragment = ReportExaminationListFragment.newInstance(patientCode, patientName);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    /*
         * 显示患者信息提示
         * */
    public final void showTip(String name) {
        // Invoked by the list fragment with the first result's patient name.
        tipLayout.setVisibility(View.VISIBLE);
        nameView.setText(name);
    }
}
