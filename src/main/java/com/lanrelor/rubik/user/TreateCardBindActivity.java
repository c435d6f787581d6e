/*
 * Reads the card model from the intent extra, fills the name, patient id, ID card and phone views
 * from it, and routes the submit button to confirm. confirm opens a dialog, and only its positive
 * button does anything. It builds a TreateCardBindTask with this screen as both activity and
 * listener, copies the model's four fields into it and runs it. onBindSuccess shows a toast, opens
 * TreateCardManagerActivity and closes this screen.
 */
package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.user.task.TreateCardBindTask;
import com.yaming.utils.ActivityUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

/**
 * Shows the card found by ID card (extra "model"); after a confirm it is bound to the user and the
 * card list opens again.
 */
public class TreateCardBindActivity extends BaseLoadingActivity {
    TreateCardModel model;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_treate_card_bind);
        new HeaderView(this)
                .setTitle(R.string.treate_card_bind_title);
        // The extra must be present; with no model the setText calls below throw
        // NullPointerException.
        model = getIntent().getParcelableExtra("model");
        ((TextView) ButterKnife.findById(this, R.id.name)).setText(model.name);
        ((TextView) ButterKnife.findById(this, R.id.treate_card)).setText(model.patientId);
        ((TextView) ButterKnife.findById(this, R.id.id_card)).setText(model.idCard);
        ((TextView) ButterKnife.findById(this, R.id.phone)).setText(model.phone);
        submitButton = ButterKnife.findById(this, R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Package-private and not final, so TreateCardBindWithPhoneActivity can check the typed phone
     * and put it on the model before this dialog opens.
     */
    void confirm() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip)
                .setMessage(R.string.tip_bind)
                .setNegativeButton(R.string.tip_cancel, null)
                // Binds the held treatment card when the confirm button is clicked.
                .setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        TreateCardBindTask task = new TreateCardBindTask(TreateCardBindActivity.this, TreateCardBindActivity.this);
                        // The fields are read when the button is clicked, so a phone set on the
                        // model after onCreate is the one sent.
                        task.setParam("patientId", model.patientId);
                        task.setParam("name", model.name);
                        task.setParam("phone", model.phone);
                        task.setParam("idCard", model.idCard);
                        task.execute();
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    public void onBindSuccess() {
        Toaster.showSuccess(this, R.string.tip_bind_success);
        ActivityUtils.startActivity(this, TreateCardManagerActivity.class);
        // Calling finish after the start leaves the card list in place of this screen.
        finish();
    }
}
