package com.lanrelor.rubik.manual;

import android.os.Bundle;

/**
 * Saves and restores EducationContextActivity's notebookId, which is read from the intent only on
 * first creation.
 */
public final class EducationContextActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.manual.EducationContextActivity$$Icicle.";

    private EducationContextActivity$$Icicle() {
    }

    public static void saveInstanceState(EducationContextActivity target, Bundle state) {
        // Save and restore must build the same key: this class's name prefix plus the field name.
        state.putLong(BASE_KEY + "notebookId", target.notebookId);
    }

    public static void restoreInstanceState(EducationContextActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A bundle without the key sets notebookId to 0.
        target.notebookId = state.getLong(BASE_KEY + "notebookId");
    }
}
