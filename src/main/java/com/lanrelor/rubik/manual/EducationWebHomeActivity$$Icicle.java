package com.lanrelor.rubik.manual;

import android.os.Bundle;

/**
 * Saves and restores EducationWebHomeActivity's url, which is read from the intent only on first
 * creation.
 */
public final class EducationWebHomeActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.manual.EducationWebHomeActivity$$Icicle.";

    private EducationWebHomeActivity$$Icicle() {
    }

    public static void saveInstanceState(EducationWebHomeActivity target, Bundle state) {
        // Save and restore must build the same key: this class's name prefix plus the field name.
        state.putString(BASE_KEY + "url", target.url);
    }

    public static void restoreInstanceState(EducationWebHomeActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A bundle without the key sets url to null.
        target.url = state.getString(BASE_KEY + "url");
    }
}
