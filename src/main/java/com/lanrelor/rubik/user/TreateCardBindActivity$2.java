package com.lanrelor.rubik.user;

import android.content.DialogInterface;

import com.lanrelor.rubik.user.task.TreateCardBindTask;

import zj.health.patient.model.TreateCardModel;

/**
 * Dialog confirm listener that binds the held treatment card when clicked.
 */
class TreateCardBindActivity$2
        implements DialogInterface.OnClickListener {
    final TreateCardBindActivity activity;
    private final TreateCardModel model;

    TreateCardBindActivity$2(TreateCardBindActivity treatecardbindactivity, TreateCardModel treatecardmodel) {
        activity = treatecardbindactivity;
        model = treatecardmodel;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // The activity serves as both the task's context and its callback.
        TreateCardBindTask task = new TreateCardBindTask(activity, activity);
        task.setParam("patientId", model.patientId);
        task.setParam("name", model.name);
        task.setParam("phone", model.phone);
        task.setParam("idCard", model.idCard);
        task.execute();
        // The dialog closes right after the request starts, without waiting for the result.
        dialoginterface.dismiss();
    }
}
