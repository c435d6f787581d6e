package com.lanrelor.rubik.user;

import android.os.Bundle;

/**
 * Persists LoginActivity's fromSource, which is read from the intent only on the first launch.
 */
public final class LoginActivity$$Icicle {
    private LoginActivity$$Icicle() {
    }

    /**
     * Keys are prefixed with this class name, so they can't clash with other values in the same
     * Bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.user.LoginActivity$$Icicle.";

    public static void saveInstanceState(LoginActivity target, Bundle state) {
        // state must not be null here, unlike in restore.
        state.putInt(BASE_KEY + "fromSource", target.fromSource);
    }

    public static void restoreInstanceState(LoginActivity target, Bundle state) {
        // A null bundle leaves the field unchanged.
        if (state == null) {
            return;
        }
        // getInt gives 0 when the key is absent.
        target.fromSource = state.getInt(BASE_KEY + "fromSource");
    }
}
