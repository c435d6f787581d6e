package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;

/**
 * Saves and restores DetailFragment's id and type, which are read from the arguments only on first
 * creation.
 */
public final class DetailFragment$$Icicle {
    /**
     * The prefix keeps these keys apart from any other entries in the same bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.DetailFragment$$Icicle.";

    private DetailFragment$$Icicle() {
    }

    public static void saveInstanceState(DetailFragment target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.id);
        state.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(DetailFragment target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        // Bundle getters give 0 for a missing key, so a bundle without these entries sets id and
        // type to 0.
        target.id = state.getLong(BASE_KEY + "id");
        target.type = state.getInt(BASE_KEY + "type");
    }
}
