/*
 * Copies ReportPhysicalExaminationActivity's patientName and patientCode into a Bundle and back
 * again. The keys are this class's full name plus the field name, so they stay distinct from other
 * entries stored in the same Bundle.
 */
package com.lanrelor.rubik.report03;

import android.os.Bundle;

/**
 * Saves and restores ReportPhysicalExaminationActivity's patientName and patientCode, which are
 * read from the intent only on first creation.
 */
public final class ReportPhysicalExaminationActivity$$Icicle {
    /**
     * Every key is this prefix followed by a field name; save and restore must use identical
     * suffixes, or the restored value is missing.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.report03.ReportPhysicalExaminationActivity$$Icicle.";

    private ReportPhysicalExaminationActivity$$Icicle() {
    }

    public static void saveInstanceState(ReportPhysicalExaminationActivity target, Bundle state) {
        state.putString(BASE_KEY + "patientName", target.patientName);
        state.putString(BASE_KEY + "patientCode", target.patientCode);
    }

    public static void restoreInstanceState(ReportPhysicalExaminationActivity target, Bundle state) {
        // A null Bundle means there is no earlier state, so the fields keep the values the
        // activity has already set.
        if (state == null) {
            return;
        }
        // For an absent key getString returns null, and that null is written onto the field.
        target.patientName = state.getString(BASE_KEY + "patientName");
        target.patientCode = state.getString(BASE_KEY + "patientCode");
    }
}
