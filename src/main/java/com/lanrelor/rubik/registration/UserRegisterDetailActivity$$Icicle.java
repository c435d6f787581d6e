/*
 * Copies four fields of UserRegisterDetailActivity into a Bundle and back, each stored under
 * BASE_KEY followed by a field name, so both methods must use identical key suffixes and value
 * types. If the bundle is null, restoreInstanceState returns at once and leaves the target's
 * fields as they were.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {
  /**
   * The class-name prefix keeps these four keys apart from other entries written into the same
   * Bundle.
   */
  private static final String BASE_KEY =
      "com.lanrelor.rubik.registration.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "order_id", target.orderId);
    state.putInt(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.orderId = state.getString(BASE_KEY + "order_id");
    target.id = state.getInt(BASE_KEY + "id");
    target.type = state.getInt(BASE_KEY + "type");
    target.phone = state.getString(BASE_KEY + "phone");
  }
}
