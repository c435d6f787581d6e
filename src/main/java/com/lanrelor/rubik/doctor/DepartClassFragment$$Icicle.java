package com.lanrelor.rubik.doctor;

import android.os.Bundle;

/**
 * Saves and restores DepartClassFragment's type and id, which are read from the arguments only on
 * first creation.
 */
public final class DepartClassFragment$$Icicle {
    /**
     * Keys carry this class's name as a prefix, keeping them apart from other entries in the same
     * bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DepartClassFragment$$Icicle.";

    private DepartClassFragment$$Icicle() {
    }

    public static void saveInstanceState(DepartClassFragment target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putLong(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(DepartClassFragment target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        // Keys missing from the bundle give 0 for both type and id.
        target.type = state.getInt(BASE_KEY + "type");
        target.id = state.getLong(BASE_KEY + "id");
    }
}
