/*
 * Writes AssayListFragment's type and id into a Bundle and reads them back, under BASE_KEY
 * followed by "type" or "id".
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

public final class AssayListFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayListFragment$$Icicle.";

    private AssayListFragment$$Icicle() {
    }

    public static void saveInstanceState(AssayListFragment target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putLong(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(AssayListFragment target, Bundle state) {
        // With a null bundle both fields keep their current values.
        if (state == null) {
            return;
        }
        target.type = state.getInt(BASE_KEY + "type");
        target.id = state.getLong(BASE_KEY + "id");
    }
}
