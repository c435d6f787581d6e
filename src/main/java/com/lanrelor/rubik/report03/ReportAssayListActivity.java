/*
 * Hosts the assay-report list for one patient. It reads the patient name and code from the
 * launching intent, shows the code in the header strip, and places a ReportAssayListFragment built
 * from those two values into the list container. The patient name strip appears only later, when
 * the fragment's first non-empty page arrives and calls showTip with the first item's name.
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

public class ReportAssayListActivity extends BaseFragmentActivity {

    private RelativeLayout tipLayout;
    private TextView nameView;
    private TextView medicardView;

    /**
     * Both come from the search screen's "patientName" and "patientCode" extras, and the code is
     * passed to the fragment as its card value.
     */
    String patientName, patientCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_examination_fragment);
        if(savedInstanceState==null){
            Intent intent = getIntent();
            if (intent!=null){
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).asChildPage().setTitle(R.string.report_jyd_list);
        tipLayout = ButterKnife.findById(this, R.id.top_tip);
        nameView = ButterKnife.findById(this, R.id.name);
        medicardView = ButterKnife.findById(this, R.id.medicard);
        medicardView.setText(patientCode);
        // Argument order matters here: newInstance takes the card value first and the name second.
        ReportAssayListFragment fragment = ReportAssayListFragment.newInstance(patientCode, patientName);
        getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.list_container, fragment)
        .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /*
     * 显示患者信息提示
     * */
    public final void showTip(String name) {
        // Called by the list fragment once results exist; until then the strip keeps the
        // visibility its layout gives it.
        tipLayout.setVisibility(View.VISIBLE);
        nameView.setText(name);
    }
}
