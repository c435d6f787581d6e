package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DoctorSearchActivity's keyword, which is read from the intent only on first
 * creation.
 */
public final class DoctorSearchActivity$$Icicle {
    /**
     * Keys carry this class's name as a prefix, keeping them apart from other entries in the same
     * bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorSearchActivity$$Icicle.";

    private DoctorSearchActivity$$Icicle() {
    }

    public static void saveInstanceState(DoctorSearchActivity target, Bundle state) {
        state.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(DoctorSearchActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A key missing from the bundle gives a null keyword.
        target.keyword = state.getString(BASE_KEY + "keyword");
    }
}
