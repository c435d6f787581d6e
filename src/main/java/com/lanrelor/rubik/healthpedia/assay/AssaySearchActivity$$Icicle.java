package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/**
 * Saves and restores AssaySearchActivity's keyword, which is read from the intent only on first
 * creation.
 */
public final class AssaySearchActivity$$Icicle {
    /**
     * The prefix keeps this key apart from any other entries in the same bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity$$Icicle.";

    private AssaySearchActivity$$Icicle() {
    }

    public static void saveInstanceState(AssaySearchActivity target, Bundle state) {
        state.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(AssaySearchActivity target, Bundle state) {
        // A null bundle leaves the field untouched.
        if (state == null) {
            return;
        }
        // getString gives null for a missing key, so the keyword becomes null instead of staying
        // as it was.
        target.keyword = state.getString(BASE_KEY + "keyword");
    }
}
