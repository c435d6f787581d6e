package com.lanrelor.rubik.manual;

import android.os.Bundle;

/**
 * Saves and restores EducationWebDetailActivity's url, which is read from the intent only on first
 * creation.
 */
public final class EducationWebDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.manual.EducationWebDetailActivity$$Icicle.";

    private EducationWebDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(EducationWebDetailActivity target, Bundle state) {
        // Save and restore must build the same key: this class's name prefix plus the field name.
        state.putString(BASE_KEY + "url", target.url);
    }

    public static void restoreInstanceState(EducationWebDetailActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A bundle without the key sets url to null.
        target.url = state.getString(BASE_KEY + "url");
    }
}
