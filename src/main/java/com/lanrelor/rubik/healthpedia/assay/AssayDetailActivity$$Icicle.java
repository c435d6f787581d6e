/*
 * Writes AssayDetailActivity's classId and className into a Bundle and reads them back, each under
 * BASE_KEY followed by "id" or "name".
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

public final class AssayDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity$$Icicle.";

    private AssayDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(AssayDetailActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.classId);
        state.putString(BASE_KEY + "name", target.className);
    }

    public static void restoreInstanceState(AssayDetailActivity target, Bundle state) {
        // A null bundle returns early and leaves both fields as they were.
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "id");
        target.className = state.getString(BASE_KEY + "name");
    }
}
