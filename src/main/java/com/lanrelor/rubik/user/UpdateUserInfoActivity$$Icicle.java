package com.lanrelor.rubik.user;

import android.os.Bundle;

/**
 * Persists UpdateUserInfoActivity's from, which is read from the intent only on the first launch.
 */
public final class UpdateUserInfoActivity$$Icicle {
    private UpdateUserInfoActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.user.UpdateUserInfoActivity$$Icicle.";

    public static void saveInstanceState(UpdateUserInfoActivity target, Bundle state) {
        // state must not be null here, unlike in restore.
        state.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle state) {
        // A null bundle leaves the field unchanged.
        if (state == null) {
            return;
        }
        // getInt gives 0 when the key is absent.
        target.from = state.getInt(BASE_KEY + "from");
    }
}
