package com.lanrelor.rubik.report03;

import android.os.Bundle;

/**
 * Saves and restores ReportSearchFragment's type, which is read from the arguments only on first
 * creation.
 */
public final class ReportSearchFragment$$Icicle {
    /**
     * Keys carry this class's full name so they stay apart from other entries in the same bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.report03.ReportSearchFragment$$Icicle.";

    private ReportSearchFragment$$Icicle() {
    }

    public static void saveInstanceState(ReportSearchFragment target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(ReportSearchFragment target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A bundle lacking the key sets type to 0, the getInt default.
        target.type = state.getInt(BASE_KEY + "type");
    }
}
