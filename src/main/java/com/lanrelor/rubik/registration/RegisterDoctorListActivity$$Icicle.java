/*
 * Stores RegisterDoctorListActivity's department name, doctor id, info model and department code
 * in a Bundle and restores them after recreation. Keys are BASE_KEY plus a short name that can
 * differ from the field name, such as "id" for doctorId and "model" for info, so save and restore
 * must keep the same strings. A null Bundle skips restore.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterDoctorListActivity$$Icicle {
    private RegisterDoctorListActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDoctorListActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.rubik.registration.RegisterDoctorListActivity target, Bundle state) {
        state.putString(BASE_KEY + "dept_name", target.deptName);
        state.putString(BASE_KEY + "id", target.doctorId);
        state.putParcelable(BASE_KEY + "model", target.info);
        state.putString(BASE_KEY + "dept_code", target.deptCode);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.registration.RegisterDoctorListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.deptName = state.getString(BASE_KEY + "dept_name");
        target.doctorId = state.getString(BASE_KEY + "id");
        target.info = state.getParcelable(BASE_KEY + "model");
        target.deptCode = state.getString(BASE_KEY + "dept_code");
    }
}
