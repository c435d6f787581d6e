/*
 * Shows one doctor's schedule list for registration and hands a chosen schedule on to the
 * registration form. onCreate takes the doctor and department from the launching intent, or from
 * saved state after recreation, then starts RegisterDoctorScheduleTask. Its result comes back
 * through onLoadFinish into showSchedules, which builds the adapter that onItemClick later reads.
 * The five strings are saved in onSaveInstanceState so a recreated screen can run the same query
 * again.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorShceduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.task.RegisterDoctorScheduleTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 挂号 - 时间表
 */
public class RegisterDoctorScheduleActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    TextView emptyView;
    /**
     * Department code and doctor id are used only for the schedule query; the name fields feed the
     * title and the next screen.
     */
    String deptCode;
    String deptName;
    String doctorId;
    String doctorName;
    String doctorPosition;

    private ListItemRegisterDoctorShceduleAdapter adapter;

    /**
     * Receives the task's result, cast to a list of schedules; a null result shows the empty view.
     */
    @Override
    public final void onLoadFinish(Object data) {
        showSchedules((ArrayList<ListItemRegisterDoctorSchedule>) data);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_schedule);

        if (savedInstanceState == null) {
            doctorId = getIntent().getStringExtra("doctorId");
            doctorName = getIntent().getStringExtra("doctorName");
            doctorPosition = getIntent().getStringExtra("doctorPosition");
            deptName = getIntent().getStringExtra("deptName");
            deptCode = getIntent().getStringExtra("deptCode");
        } else {
            // Restoring before the title and task lines matters because both read doctorName,
            // deptCode and doctorId.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle(getString(R.string.register_doctor_schedule) + "(" + doctorName + ")");
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        emptyView.setText(R.string.tip_no_searh_result);
        listView.setOnItemClickListener(this);

        RegisterDoctorScheduleTask task = new RegisterDoctorScheduleTask(this, this);
        task.setDeptAndDoctorCode(deptCode, doctorId);
        task.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void showSchedules(ArrayList<ListItemRegisterDoctorSchedule> list) {
        // Each result replaces any previous adapter; before the first result the list has no
        // adapter, so no row can be clicked.
        adapter = new ListItemRegisterDoctorShceduleAdapter(this, list);
        listView.setAdapter(adapter);
        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the adapter directly, since this activity adds no header rows to the
        // list.
        ListItemRegisterDoctorSchedule schedule = (ListItemRegisterDoctorSchedule) adapter.getItem(position);
        Intent it = new Intent(this, RegisterActivity.class);
        // RegisterNoteActivity's static flag picks the bound-card form; only the display names and
        // the schedule are forwarded, not deptCode or doctorId.
        if (RegisterNoteActivity.isBoundTreatecard)
            it = new Intent(this, RegisterWithBoundTreatecardActivity.class);
        it.putExtra("doctorName", doctorName);
        it.putExtra("doctorPosition", doctorPosition);
        it.putExtra("deptName", deptName);
        it.putExtra("schedule", schedule);
        startActivity(it);
    }
}
