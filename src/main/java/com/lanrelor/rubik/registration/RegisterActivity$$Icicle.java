/*
 * Copies the four RegisterActivity fields that describe the chosen doctor and schedule into a
 * Bundle, and reads them back when the activity is recreated. Each value is stored under BASE_KEY
 * plus a field key. Restore must use the same key strings as save, including "doctorPositon", or
 * that value comes back null. Restore does nothing when the Bundle is null.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterActivity$$Icicle {
    private RegisterActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.rubik.registration.RegisterActivity target, Bundle state) {
        state.putString(BASE_KEY + "deptName", target.deptName);
        state.putString(BASE_KEY + "doctorPositon", target.doctorPosition);
        state.putParcelable(BASE_KEY + "schedule", target.schedule);
        state.putString(BASE_KEY + "doctorName", target.doctorName);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.registration.RegisterActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.deptName = state.getString(BASE_KEY + "deptName");
        target.doctorPosition = state.getString(BASE_KEY + "doctorPositon");
        target.schedule = state.getParcelable(BASE_KEY + "schedule");
        target.doctorName = state.getString(BASE_KEY + "doctorName");
    }
}
