package com.lanrelor.rubik.report03;

import android.os.Bundle;

/**
 * Saves and restores ReportAssayListFragment's treateCard and patientName, which are read from the
 * arguments only on first creation.
 */
public final class ReportAssayListFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.report03.ReportAssayListFragment$$Icicle.";

    private ReportAssayListFragment$$Icicle() {
    }

    public static void saveInstanceState(ReportAssayListFragment target, Bundle state) {
        state.putString(BASE_KEY + "treateCard", target.treateCard);
        state.putString(BASE_KEY + "patientName", target.patientName);
    }

    public static void restoreInstanceState(ReportAssayListFragment target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        target.treateCard = state.getString(BASE_KEY + "treateCard");
        target.patientName = state.getString(BASE_KEY + "patientName");
    }
}
