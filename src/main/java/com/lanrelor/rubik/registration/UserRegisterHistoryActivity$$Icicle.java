package com.lanrelor.rubik.registration;

import android.os.Bundle;

/**
 * Saves and restores UserRegisterHistoryActivity's type, which is read from the intent only on
 * first creation.
 */
public final class UserRegisterHistoryActivity$$Icicle {
    /**
     * Keys carry this class's full name so they stay apart from any other entries put in the same
     * bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.UserRegisterHistoryActivity$$Icicle.";

    private UserRegisterHistoryActivity$$Icicle() {
    }

    public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // A bundle lacking the key sets type to 0, the getInt default.
        target.type = state.getInt(BASE_KEY + "type");
    }
}
