/*
 * Copies the five doctor and department strings of a RegisterDoctorScheduleActivity into a Bundle
 * and back, each under this prefix plus the field name, so they survive recreation of the
 * activity.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterDoctorScheduleActivity$$Icicle {
  /**
   * Prefix for every key written and read here; save and restore must build identical keys for the
   * values to match up.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity$$Icicle.";

  
  private RegisterDoctorScheduleActivity$$Icicle() { }

  public static void saveInstanceState(RegisterDoctorScheduleActivity target, Bundle state) {
    state.putString(BASE_KEY + "doctorPosition", target.doctorPosition);
    state.putString(BASE_KEY + "deptCode", target.deptCode);
    state.putString(BASE_KEY + "doctorId", target.doctorId);
    state.putString(BASE_KEY + "doctorName", target.doctorName);
    state.putString(BASE_KEY + "deptName", target.deptName);
  }

  public static void restoreInstanceState(RegisterDoctorScheduleActivity target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.doctorPosition = state.getString(BASE_KEY + "doctorPosition");
    target.deptCode = state.getString(BASE_KEY + "deptCode");
    target.doctorId = state.getString(BASE_KEY + "doctorId");
    target.doctorName = state.getString(BASE_KEY + "doctorName");
    target.deptName = state.getString(BASE_KEY + "deptName");
  }
}
