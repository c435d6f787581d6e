/*
 * Registration form for the schedule passed in the schedule extra, with the department and doctor
 * names taken from extras. The patient comes from a treatment card picked in
 * TreateCardManagerActivity; its result fills the card fields, reveals the card section and
 * enables submit. Submit sends the schedule's plan id and half-day flag, the card's name, phone,
 * id card and patient id, and the first time pair's source through RegisterTask. A result arriving
 * in onRegisterResult opens UserRegisterDetailActivity.
 */
package com.lanrelor.rubik.registration;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.RegisterResult;
import com.lanrelor.rubik.registration.task.RegisterTask;

import java.util.HashMap;
import java.util.Map;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;

/**
 * The registration form when RegisterNoteActivity.isBoundTreatecard is set: the patient is one of
 * the user's bound treatment cards, picked from the card list in its select mode, and the first
 * free number of the schedule is taken. A successful result opens the registration detail screen.
 */
public class RegisterWithBoundTreatecardActivity extends BaseLoadingActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks to recognise the card picker's reply.
     */
    private static final int REQUEST_CARD = 100;

    ListItemRegisterDoctorSchedule schedule;
    /**
     * The card stays null until one is picked. Submit stays disabled until then, so onClick can
     * read the card's fields.
     */
    TreateCardModel card;

    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_auto_treate);
        new HeaderView(this).setTitle(R.string.register_top_title2);
        // The schedule extra is required, because its fee, date, week day and time are read from
        // it right away.
        schedule = getIntent().getParcelableExtra("schedule");

        ((TextView) ButterKnife.findById(this, R.id.register_submit_doctor_depart)).setText(getIntent().getStringExtra("deptName"));
        ((TextView) ButterKnife.findById(this, R.id.register_submit_doctor_name)).setText(getIntent().getStringExtra("doctorName"));
        ((TextView) ButterKnife.findById(this, R.id.register_submit_doctor_price)).setText(getString(R.string.fee, schedule.fee));
        ((TextView) ButterKnife.findById(this, R.id.register_submit_doctor_date)).setText(schedule.date + "   " + schedule.weekDay);
        ((TextView) ButterKnife.findById(this, R.id.register_submit_doctor_time)).setText(schedule.time);
        // The first time pair gives the number that is shown and later sent. With no pairs, the
        // serial field keeps its layout text and source is sent as null.
        if (!schedule.timePairs.isEmpty()) {
            ((TextView) ButterKnife.findById(this, R.id.register_serial)).setText(schedule.timePairs.get(0).source);
        }
        ButterKnife.findById(this, R.id.select_treate_card).setOnClickListener(this);
        submitButton = ButterKnife.findById(this, R.id.submit);
        submitButton.setOnClickListener(this);
        // Nothing can be submitted until a card is chosen.
        submitButton.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.select_treate_card) {
            Intent intent = new Intent("select_treate_card");
            // The component is built from this context's package and the card screen's class name;
            // the select_treate_card action asks that screen to return a picked card.
            intent.setComponent(new ComponentName(this, "com.lanrelor.rubik.user.TreateCardManagerActivity"));
            startActivityForResult(intent, REQUEST_CARD);
        } else if (view.getId() == R.id.submit) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("plan_id", schedule.planId);
            params.put("am_pm_flag", schedule.amPmFlag);
            params.put("name", card.name);
            params.put("phone", card.phone);
            params.put("idcard", card.idCard);
            params.put("card_no", card.patientId);
            params.put("source", schedule.timePairs.isEmpty() ? null : schedule.timePairs.get(0).source);
            RegisterTask task = new RegisterTask(this, this);
            task.setParams(params);
            task.execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves any current card in place.
        if (requestCode == REQUEST_CARD && resultCode == RESULT_OK) {
            // The picked card comes back in the data extra. It replaces any earlier pick and is
            // shown before submit is enabled.
            card = data.getParcelableExtra("data");
            ((TextView) ButterKnife.findById(this, R.id.treate_card)).setText(card.patientId);
            ((TextView) ButterKnife.findById(this, R.id.name)).setText(card.name);
            ((TextView) ButterKnife.findById(this, R.id.phone)).setText(card.phone);
            ((TextView) ButterKnife.findById(this, R.id.id_card)).setText(card.idCard);
            ButterKnife.findById(this, R.id.layout_treate_card).setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
        }
    }

    public final void onRegisterResult(RegisterResult result) {
        Intent intent = new Intent(this, UserRegisterDetailActivity.class);
        // The detail screen is opened with type 1 and the new registration's id.
        intent.putExtra("type", 1);
        intent.putExtra("id", result.id);
        startActivity(intent);
    }
}
