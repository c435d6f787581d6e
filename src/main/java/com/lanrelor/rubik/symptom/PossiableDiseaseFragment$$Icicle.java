/*
 * Copies PossiableDiseaseFragment's symptomIds and questionOptionIds strings into a Bundle and
 * back again. Each key is this class's full name plus the field name, which keeps them apart from
 * the fragment's other saved entries.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

/**
 * Saves and restores PossiableDiseaseFragment's symptom and question option
 * id lists, which are read only on first creation.
 */
public final class PossiableDiseaseFragment$$Icicle {
    /**
     * Save and restore append the same field names to this prefix; a mismatch between the two
     * sides drops the value.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossiableDiseaseFragment$$Icicle.";

    private PossiableDiseaseFragment$$Icicle() {
    }

    public static void saveInstanceState(PossiableDiseaseFragment target, Bundle state) {
        state.putString(BASE_KEY + "symptomIds", target.symptomIds);
        state.putString(BASE_KEY + "questionOptionIds", target.questionOptionIds);
    }

    public static void restoreInstanceState(PossiableDiseaseFragment target, Bundle state) {
        // There is no Bundle on first creation, so the fields keep the values the fragment already
        // holds.
        if (state == null) {
            return;
        }
        // getString gives null for a missing key, which would clear the id strings.
        target.symptomIds = state.getString(BASE_KEY + "symptomIds");
        target.questionOptionIds = state.getString(BASE_KEY + "questionOptionIds");
    }
}
