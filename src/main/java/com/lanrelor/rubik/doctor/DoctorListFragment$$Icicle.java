package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DoctorListFragment's type and id, which are read from the arguments only on
 * first creation.
 */
public final class DoctorListFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorListFragment$$Icicle.";

    private DoctorListFragment$$Icicle() {
    }

    public static void saveInstanceState(DoctorListFragment target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putLong(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(DoctorListFragment target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        target.type = state.getInt(BASE_KEY + "type");
        target.id = state.getLong(BASE_KEY + "id");
    }
}
