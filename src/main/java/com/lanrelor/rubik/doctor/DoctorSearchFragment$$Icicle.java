package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DoctorSearchFragment's keyword, which is read from the arguments only on first
 * creation.
 */
public final class DoctorSearchFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorSearchFragment$$Icicle.";

    private DoctorSearchFragment$$Icicle() {
    }

    public static void saveInstanceState(DoctorSearchFragment target, Bundle state) {
        state.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(DoctorSearchFragment target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        target.keyword = state.getString(BASE_KEY + "keyword");
    }
}
