package zj.health.patient.activitys;

import android.os.Bundle;

/**
 * Saves and restores WebClientActivity's type, url and name, which are read from the intent only on
 * first creation.
 */
public final class WebClientActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

    private WebClientActivity$$Icicle() {
    }

    public static void saveInstanceState(WebClientActivity target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        // putString accepts null, so a missing url or name is saved and restored as null.
        state.putString(BASE_KEY + "url", target.url);
        state.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(WebClientActivity target, Bundle state) {
        // A null bundle leaves the fields untouched.
        if (state == null) {
            return;
        }
        // getInt gives 0 when the key is absent.
        target.type = state.getInt(BASE_KEY + "type");
        target.url = state.getString(BASE_KEY + "url");
        target.name = state.getString(BASE_KEY + "name");
    }
}
