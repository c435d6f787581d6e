/*
 * Saves RegisterDetailActivity's infos array into a Bundle under BASE_KEY plus "infos" and reads
 * it back under the same key; restore returns early on a null Bundle, leaving infos unchanged.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterDetailActivity$$Icicle {
    private RegisterDetailActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDetailActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.rubik.registration.RegisterDetailActivity target, Bundle state) {
        state.putStringArray(BASE_KEY + "infos", target.infos);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.registration.RegisterDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.infos = state.getStringArray(BASE_KEY + "infos");
    }
}
