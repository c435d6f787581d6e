package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DoctorDetailActivity's doctorId and doctorName, which are read from the intent
 * only on first creation.
 */
public final class DoctorDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorDetailActivity$$Icicle.";

    private DoctorDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(DoctorDetailActivity target, Bundle state) {
        // Stored under classId and className although the fields are doctorId and doctorName. Save
        // and restore must keep using the same keys.
        state.putLong(BASE_KEY + "classId", target.doctorId);
        state.putString(BASE_KEY + "className", target.doctorName);
    }

    public static void restoreInstanceState(DoctorDetailActivity target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        // Keys missing from the bundle give 0 and null.
        target.doctorId = state.getLong(BASE_KEY + "classId");
        target.doctorName = state.getString(BASE_KEY + "className");
    }
}
