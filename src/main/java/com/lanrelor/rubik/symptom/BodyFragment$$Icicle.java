package com.lanrelor.rubik.symptom;

import android.os.Bundle;

/**
 * Saves and restores BodyFragment's contentType, which is read from the arguments only on first
 * creation.
 */
public final class BodyFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.symptom.BodyFragment$$Icicle.";

    private BodyFragment$$Icicle() {
    }

    public static void saveInstanceState(BodyFragment target, Bundle state) {
        state.putInt(BASE_KEY + "contentType", target.contentType);
    }

    public static void restoreInstanceState(BodyFragment target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        target.contentType = state.getInt(BASE_KEY + "contentType");
    }
}
