package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterSubmitActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterSubmitActivity$$Icicle.";

  
  private RegisterSubmitActivity$$Icicle() { }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle state) {
    // The countdown flag is saved, but the timer itself is not; the recreated activity starts a
    // new one when the flag is set.
    state.putInt(BASE_KEY + "position", target.selectedIndex);
    state.putParcelable(BASE_KEY + "model", target.registerInfo);
    state.putBoolean(BASE_KEY + "isRun", target.isCounting);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedIndex = state.getInt(BASE_KEY + "position");
    // Restores the whole model, so a recreated screen keeps its queue choice and form values.
    target.registerInfo = state.getParcelable(BASE_KEY + "model");
    target.isCounting = state.getBoolean(BASE_KEY + "isRun");
  }
}
