package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DoctorListActivity's classId and className, which are read from the intent
 * only on first creation.
 */
public final class DoctorListActivity$$Icicle {
    /**
     * Keys carry this class's name as a prefix, keeping them apart from other entries in the same
     * bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorListActivity$$Icicle.";

    private DoctorListActivity$$Icicle() {
    }

    public static void saveInstanceState(DoctorListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "classId", target.classId);
        state.putString(BASE_KEY + "className", target.className);
    }

    public static void restoreInstanceState(DoctorListActivity target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        // Keys missing from the bundle give 0 and null.
        target.classId = state.getLong(BASE_KEY + "classId");
        target.className = state.getString(BASE_KEY + "className");
    }
}
