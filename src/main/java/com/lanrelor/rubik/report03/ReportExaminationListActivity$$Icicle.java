/*
 * Copies ReportExaminationListActivity's patientName and patientCode into a Bundle and back again.
 * The keys are this class's full name followed by the field name, so they cannot clash with other
 * entries in the same Bundle.
 */
package com.lanrelor.rubik.report03;

import android.os.Bundle;

/**
 * Saves and restores ReportExaminationListActivity's patientName and patientCode, which are read
 * from the intent only on first creation.
 */
public final class ReportExaminationListActivity$$Icicle {
    /**
     * Both methods build their keys from this prefix, so a suffix must be spelled the same in save
     * and in restore.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.report03.ReportExaminationListActivity$$Icicle.";

    private ReportExaminationListActivity$$Icicle() {
    }

    public static void saveInstanceState(ReportExaminationListActivity target, Bundle state) {
        state.putString(BASE_KEY + "patientName", target.patientName);
        state.putString(BASE_KEY + "patientCode", target.patientCode);
    }

    public static void restoreInstanceState(ReportExaminationListActivity target, Bundle state) {
        // When the activity is created for the first time, no Bundle exists and the fields keep
        // the values already set.
        if (state == null) {
            return;
        }
        // A key missing from the Bundle makes getString return null, which then overwrites the
        // field.
        target.patientName = state.getString(BASE_KEY + "patientName");
        target.patientCode = state.getString(BASE_KEY + "patientCode");
    }
}
